/*
 * Abstract base that keeps one SuspendFunction2, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class StateHolder {
    public final SuspendFunction2 delegate;

    public StateHolder(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }
}
