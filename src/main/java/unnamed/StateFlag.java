/*
 * A callback of a future in its list of listeners (task and the executor it runs on, next in
 * the list); TOMBSTONE marks the list as run, so later listeners run at once.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StateFlag {
    public static final StateFlag TOMBSTONE = new StateFlag(null, null);

    public final Runnable task;
    public final Executor executor;
    public StateFlag next;

    public StateFlag(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
