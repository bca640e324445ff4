/*
 * Marks a change of the reader's position as a jump to a page, so continuous scrolling scrolls to it.
 */
package unnamed

object JumpAnchor : LayoutAnchor
