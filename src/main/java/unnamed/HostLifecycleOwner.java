/*
 * An owner of a lifecycle (an activity, a composition host).
 */
package unnamed;

public interface HostLifecycleOwner extends LifecycleOwner {
}
