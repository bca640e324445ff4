/*
 * The fields of a future that its helpers compare and set: value (its result, or null while
 * pending), waiters (the threads blocked in get, a linked list) and listeners (the callbacks to
 * run on completion, or StateFlag.TOMBSTONE once they have run).
 */
package unnamed;

public class CompareState {
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile StateFlag listeners;
}
