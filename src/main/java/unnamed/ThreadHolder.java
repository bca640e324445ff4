/*
 * A DedicatedThreadOwner whose Q() returns the thread it was built with.
 */
package unnamed;

public final class ThreadHolder extends DedicatedThreadOwner {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread Q() {
        return this.thread;
    }
}
