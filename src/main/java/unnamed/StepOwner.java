/*
 * Owner of a suspending step that takes a long and a value. An implementation keeps its locals
 * in a SuspendingCall frame, which re-enters step with that frame when it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StepOwner {
    Object step(long value, Object argument, Continuation continuation);
}
