/*
 * Finds an owner for a key, suspending while it looks: resolve is a suspend function in the
 * form Java calls it, the caller's continuation last; OwnerSuspendImpl keeps its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface OwnerResolver {
    Object resolve(Object key, Continuation continuation);
}
