/*
 * A parked waiter that is let go by resuming it with a value.
 */
package unnamed;

public interface ResumableWaiter extends WaiterHandle {
    void resume(Object value);
}
