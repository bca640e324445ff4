/*
 * A dispatcher's failure to dispatch a task: e is the exception the dispatcher threw.
 */
package unnamed;

public final class TaskDispatchException extends Exception {
    public final Throwable e;

    public TaskDispatchException(Throwable e) {
        super(e);
        this.e = e;
    }
}
