/*
 * An owner of saved state: a lifecycle owner whose saved-state registry is attached and restored
 * while the owner is being created. getStateHolder gives that registry.
 */
package unnamed;

public interface SavedStateOwner extends HostLifecycleOwner {
    StateHolder3 getStateHolder();
}
