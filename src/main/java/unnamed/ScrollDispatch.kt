/*
 * A scroll in one orientation (ContinuationDispatcher kind 21): a ScrollDelta is an amount to
 * scroll (packed x and y floats) and whether the scroll runs reversed; ScrollingLogic is what
 * scrolls, along its orientation, into a ScrollReceiver.
 */
package unnamed

class ScrollDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

class ScrollingLogic(@JvmField val orientation: Orientation)
