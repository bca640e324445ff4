/*
 * The effect the transfer tray runs whenever its number of transfers changes: with one transfer or
 * none left there is no list to open, so the tray's list is closed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CountLambda extends SuspendLambda implements BinaryFunction {
    public final int count;
    public final MutableState expanded;

    public CountLambda(int count, MutableState expanded, Continuation completion) {
        super(2, completion);
        this.count = count;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new CountLambda(this.count, this.expanded, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.count <= 1) {
            this.expanded.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
