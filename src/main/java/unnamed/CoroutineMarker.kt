/*
 * Marks a change of the reader's layout that a chrome action makes (not a jump), for
 * BookLoader.mutateLayoutState.
 */
package unnamed

object CoroutineMarker : LayoutAnchor
