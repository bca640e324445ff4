/*
 * The events of a lifecycle, in the order an owner goes up and down through them; ON_ANY matches
 * every event.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
