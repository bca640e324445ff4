/*
 * The coroutine ScrollAction launches for its scroll-to-index action (kind 2): the host's state
 * scrolls to the item at index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A two-argument suspend lambda that scrolls once. invoke builds a fresh copy through create with
 * the given continuation and starts it. invokeSuspend is a two-state machine on label that calls
 * scrollToItem once and then finishes with Unit.
 */
public final class LoadPageBlock extends SuspendLambda implements BinaryFunction {
    public final ScrollHost host;
    public final int index;
    public final byte kind;
    public int label;

    public LoadPageBlock(ScrollHost host, int index, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new LoadPageBlock(this.host, this.index, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first run. label is set to 1 before the call, so a resume after
        // suspension takes the else branch and does not scroll again.
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            if (this.host.state.scrollToItem(this.index, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, result carries the scroll's outcome, and a failure is rethrown here.
            ResultChecks.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
