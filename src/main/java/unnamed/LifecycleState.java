/*
 * The states of a lifecycle, lowest first: an owner goes up from INITIALIZED through CREATED and
 * STARTED to RESUMED, and ends DESTROYED.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
