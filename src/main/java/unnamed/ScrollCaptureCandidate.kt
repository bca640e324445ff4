/*
 * The scroll capture of a scrollable semantics node (a): its scrolls go through the node's
 * ScrollByOffset action (FloatDeltaSuspend variant 0). The host stand-in takes no scroll capture,
 * so none is started.
 */
package unnamed

class ScrollCaptureCandidate(@JvmField val a: SemanticsNode)
