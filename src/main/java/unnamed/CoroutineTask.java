/*
 * The suspending steps of CoroutineTask.kt as coroutine bodies to launch, one class for all: kind
 * picks the step and the three captured objects are its arguments. Kind 8 keeps a book of the
 * shelf screen on this device through its store (model, store, book) and kind 7 waits for that
 * answer and applies it to the screen (answer, model, book); ActionDispatcher2 mode 18 starts both.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

public final class CoroutineTask extends SuspendLambdaAdapter implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private int label;

    public CoroutineTask(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) m((Continuation) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        return new CoroutineTask(first, second, third, completion, kind);
    }

    @Override
    public final Object o(Object result) {
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultChecks.throwOnFailure(result);
            return kind == 8 ? result : Unit.INSTANCE;
        }
        ResultChecks.throwOnFailure(result);
        label = 1;
        Object outcome;
        switch (kind) {
            case 7:
                outcome = CoroutineTaskKt.coroutineTaskCase7((DeviceViewModel) second, (Deferred) first, (BookEntry) third, this);
                break;
            case 8:
                outcome = CoroutineTaskKt.coroutineTaskCase8((DeviceViewModel) first, (BookEntry) third, (LibraryStore) second, this);
                break;
            default:
                throw new IllegalStateException("CoroutineTask kind " + kind);
        }
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return kind == 8 ? outcome : Unit.INSTANCE;
    }
}
