/*
 * The body of one ContentHost execution (kind 4): the host shows the content for the scope until
 * the execution is cancelled (replaced or its caller gone), and then shows none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class SourceFactory extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ContentHost host;
    public final ContentScope scope;
    public final byte kind;
    public int label;

    public SourceFactory(ContentHost host, ContentScope scope, Continuation completion, byte kind) {
        super(1, completion);
        this.host = host;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object completion) {
        // Builds a fresh copy bound to the given completion and runs it with a unit result, so
        // each call starts at label 0.
        return ((SourceFactory) create((Continuation) completion, null)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new SourceFactory(this.host, this.scope, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            // Shows the scope's content before suspending; setting label 1 makes the resumed call
            // skip straight to clearing it.
            this.host.contentState.setValue(this.scope);
            this.label = 1;
            // Suspends until the execution is cancelled and never resumes normally.
            Object awaited = DelayKt.awaitCancellation(this);
            if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return awaited;
            }
        }
        // Reached when the coroutine resumes after cancellation: the content is cleared first,
        // then the cancellation carried in result is rethrown, so the host never keeps showing a
        // cancelled scope.
        this.host.contentState.setValue(null);
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
