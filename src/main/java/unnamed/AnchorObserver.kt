/*
 * The draggable state of an anchored drag (DiskCache's progressListener in that role); the
 * renderer stand-in delivers no drags, so nothing is applied through it (DragScope moves the offset).
 */
package unnamed

class AnchorObserver(owner: DiskCache)
