/*
 * The state of a coroutine that completed with a failure: a is the exception.
 */
package unnamed;

public class FailedCompletionState {
    public final Throwable a;

    public FailedCompletionState(Throwable a) {
        this.a = a;
    }
}
