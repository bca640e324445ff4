/*
 * Marks a change of the reader's layout that a chrome action makes (not a jump), for
 * BookLoader.mutateLayoutState.
 */
package unnamed;

public final class CoroutineMarker implements LayoutAnchor {
    public static final CoroutineMarker INSTANCE = new CoroutineMarker();

    private CoroutineMarker() {
    }
}
