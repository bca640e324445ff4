/*
 * Context element that receives a throwable together with the coroutine context it arose in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FailureHandler extends CoroutineContext.Element {
    void onFailure(CoroutineContext coroutineContext, Throwable th) throws Throwable;
}
