/*
 * The body of a pointer input modifier: invoke runs it as a suspend function in the node's pointer
 * scope, returning COROUTINE_SUSPENDED when it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
