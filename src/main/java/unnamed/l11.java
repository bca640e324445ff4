/*
 * An owner of a lifecycle (an activity, a composition host).
 */
package unnamed;

public interface l11 extends LifecycleOwner {
}
