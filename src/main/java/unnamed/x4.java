/*
 * The state an orientation node drags: b runs one suspending drag step of three arguments, in the
 * form Java calls a suspend function (the caller's continuation last); ResultContinuation keeps
 * its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface x4 {
    Object b(Object first, Object second, Object third, Continuation continuation);
}
