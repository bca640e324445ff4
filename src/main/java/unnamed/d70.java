/*
 * A dispatcher's failure to dispatch a task: e is the exception the dispatcher threw.
 */
package unnamed;

public final class d70 extends Exception {
    public final Throwable e;

    public d70(Throwable e) {
        super(e);
        this.e = e;
    }
}
