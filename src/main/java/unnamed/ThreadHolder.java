/*
 * A qd0 whose Q() returns the thread it was built with.
 */
package unnamed;

public final class ThreadHolder extends qd0 {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread Q() {
        return this.thread;
    }
}
