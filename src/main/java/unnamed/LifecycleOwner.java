/*
 * An object with a lifecycle (created, started, resumed, and back down to destroyed) whose events
 * lifecycle observers are told of.
 */
package unnamed;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
