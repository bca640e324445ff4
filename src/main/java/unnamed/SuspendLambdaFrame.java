/*
 * The ContinuationImpl that a SuspendLambda runs in: resuming it runs the lambda's invokeSuspend,
 * and once that returns a value or throws, the outcome goes on to the completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SuspendLambdaFrame extends ContinuationImpl {
    private final SuspendLambda body;

    SuspendLambdaFrame(SuspendLambda body, Continuation<Object> completion) {
        super(completion);
        this.body = body;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return body.invokeSuspend(result);
    }
}
