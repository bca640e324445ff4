/*
 * A source that is read by suspending: collect takes in what it gives until it ends, and
 * awaitResult waits for its result. Each takes the continuation to resume and returns its value
 * or COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowSource {
    Object collect(Continuation continuation);

    Object awaitResult(Continuation continuation);
}
