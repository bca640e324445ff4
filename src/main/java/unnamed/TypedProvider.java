/*
 * Extends HostLifecycleOwner with a single accessor b() that returns an ActivityBackPressedDispatcher.
 */
package unnamed;

public interface TypedProvider
extends HostLifecycleOwner
{
    ActivityBackPressedDispatcher b();
}
