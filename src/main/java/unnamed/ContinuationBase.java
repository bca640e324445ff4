/*
 * Base of the continuation frames that the project's suspend functions keep their locals in. It is
 * kotlin's own ContinuationImpl, so a frame passed to a suspending call is intercepted and resumed
 * by the coroutine machinery, which then calls the frame's invokeSuspend with the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
