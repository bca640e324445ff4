/*
 * Coroutine bodies chosen by kind. Kind 29 checks an access key with the trial and license
 * manager and returns its ActivationResult; kind 28 waits for that check on the main scope and
 * hands its outcome, or its failure, to the access-key view model; kind 19 runs the presses of a
 * selection handle (first: the pointer scope, second: the selection; FirstJob.pressesOf); kind 11
 * has the parent of a node (first, a SessionHandle) bring into view the rectangle that second gives
 * in the node's coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

public final class DecodeBlock extends SuspendLambda implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public int label;

    public DecodeBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DecodeBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new DecodeBlock(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.kind == 11) {
            if (this.label == 0) {
                ResultChecks.throwOnFailure(result);
                SessionHandle node = (SessionHandle) this.first;
                BringIntoViewNode parent = node.getParent();
                if (parent == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (parent.bringIntoView(node.getCoordinates(), (Action0) this.second, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 19) {
            if (this.label == 0) {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (FirstJob.pressesOf((PointerScope) this.first, (Handler2) this.second, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 29) {
            // first: the view model, second: the key.
            if (this.label == 0) {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                result = ((AccessKeyViewModel) this.first).manager.refreshLicense((String) this.second, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            return result;
        }
        // Kind 28. first: the running check, second: the view model.
        AccessKeyViewModel viewModel = (AccessKeyViewModel) this.second;
        try {
            if (this.label == 0) {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                result = ((Deferred) this.first).await(this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
        } catch (java.util.concurrent.CancellationException e) {
            viewModel.loading.setValue(Boolean.FALSE);
            throw e;
        } catch (Exception e) {
            viewModel.onFailure(e);
            return Unit.INSTANCE;
        }
        viewModel.onResult((ActivationResult) result);
        return Unit.INSTANCE;
    }
}
