/*
 * A composition's frame clock as its lifecycle pauses it: stopped is set while the owner is
 * stopped, waiter is a frame wait parked meanwhile, takeWaiter hands it back (and forgets it) to be
 * resumed when the owner starts again, and clear forgets both when the owner is destroyed. Both
 * change under lock.
 */
package unnamed;

public final class PausableController {
    public final Object lock = new Object();
    public boolean stopped;
    public ResumableWaiter waiter;

    public final WaiterHandle takeWaiter() {
        WaiterHandle parked = this.waiter;
        this.waiter = null;
        return parked;
    }

    public final void clear() {
        synchronized (this.lock) {
            this.stopped = false;
            this.waiter = null;
        }
    }
}
