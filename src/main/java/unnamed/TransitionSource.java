/*
 * The state a transition runs between: currentState is where it is, targetState where it goes.
 * Both are snapshot state, so readers recompose when they change.
 */
package unnamed;

public final class TransitionSource {
    public final LazyState currentState;
    public final LazyState targetState;

    public TransitionSource(Object initial) {
        this.currentState = ComposeUiUtilKt.mutableStateOf(initial);
        this.targetState = ComposeUiUtilKt.mutableStateOf(initial);
    }
}
