/*
 * A pan offset of the reader's page, in pixels from the centre of the screen.
 */
package unnamed

data class PanOffset(@JvmField val x: Double, @JvmField val y: Double)
