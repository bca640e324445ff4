/*
 * Marks a change of the reader's position as a jump to a page, so continuous scrolling scrolls to it;
 * ScrollOrigin marks one that the continuous list's own scrolling made.
 */
package unnamed

object JumpAnchor : LayoutAnchor

/** Marks a change of the reader's position that its continuous list's scrolling made (not a jump). */
object ScrollOrigin : LayoutAnchor
