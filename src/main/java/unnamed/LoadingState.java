/*
 * The state of a page while it loads.
 */
package unnamed;

public final class LoadingState implements PageState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
