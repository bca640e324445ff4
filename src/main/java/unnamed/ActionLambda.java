/*
 * Implements four small suspend lambdas selected by kind. invoke asks create for a fresh instance
 * bound to the given receiver and runs its body at once with Unit. Kinds 0 and 1 pair a PageResult
 * with false or true in an Pair. Kind 2 reports whether a Recomposer.State is ShutDown, and any
 * other kind reports whether a SharingCommand is not START. No body suspends.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

public final class ActionLambda extends SuspendLambda implements BinaryFunction {
    public final byte kind;
    public Object receiver;

    public ActionLambda(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v, Object c) {
        switch (kind) {
        // A new instance is created for every call, so the receiver is never shared between calls.
        case 0: return (((ActionLambda) create((Continuation) c, (PageResult) v)).invokeSuspend(Unit.INSTANCE));
        case 1: return (((ActionLambda) create((Continuation) c, (PageResult) v)).invokeSuspend(Unit.INSTANCE));
        case 2: return (((ActionLambda) create((Continuation) c, (Recomposer.State) v)).invokeSuspend(Unit.INSTANCE));
        // Any kind other than 0, 1 or 2 takes this branch and treats its argument as a SharingCommand.
        default: return (((ActionLambda) create((Continuation) c, (SharingCommand) v)).invokeSuspend(Unit.INSTANCE));
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        switch (kind) {
        case 0: { ActionLambda l = new ActionLambda(2, completion, (byte) 0); l.receiver = receiver; return l; }
        case 1: { ActionLambda l = new ActionLambda(2, completion, (byte) 1); l.receiver = receiver; return l; }
        case 2: { ActionLambda l = new ActionLambda(2, completion, (byte) 2); l.receiver = receiver; return l; }
        // The copy always gets kind 3, so a lambda built with an out-of-range kind such as 9 runs
        // as kind 3 once copied.
        default: { ActionLambda l = new ActionLambda(2, completion, (byte) 3); l.receiver = receiver; return l; }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        switch (kind) {
        case 0: {
            PageResult receiver = (PageResult) this.receiver;
            // arg0 goes through rethrowIfFailure before any result is built, so a failed resume
            // never produces an Pair.
            ViewerUtilsKt.rethrowIfFailure(arg0);
            return new Pair(receiver, (Boolean) false);
        }
        case 1: {
            PageResult receiver = (PageResult) this.receiver;
            ViewerUtilsKt.rethrowIfFailure(arg0);
            return new Pair(receiver, (Boolean) true);
        }
        case 2: {
            ViewerUtilsKt.rethrowIfFailure(arg0);
            return (Recomposer.State) this.receiver == Recomposer.State.ShutDown;
        }
        default: {
            SharingCommand receiver = (SharingCommand) this.receiver;
            ViewerUtilsKt.rethrowIfFailure(arg0);
            // Every phase except START yields true.
            return receiver != SharingCommand.START;
        }
        }
    }
}
