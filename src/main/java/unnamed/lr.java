/*
 * The state of a coroutine that completed with a failure: a is the exception.
 */
package unnamed;

public class lr {
    public final Throwable a;

    public lr(Throwable a) {
        this.a = a;
    }
}
