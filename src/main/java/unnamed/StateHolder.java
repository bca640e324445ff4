/*
 * Abstract base that keeps one SuspendFunction2, fixed at construction, for its subclasses. state
 * is the runtime's shared set of running recomposers.
 */
package unnamed;

public abstract class StateHolder {
    // The running recomposers, a persistent ordered set (ViewerUtilsKt.removeKey takes one out).
    public static final kotlinx.coroutines.flow.MutableStateFlow state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ReaderState.EMPTY);

    public final SuspendFunction2 delegate;

    public StateHolder(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }
}
