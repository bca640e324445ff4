/*
 * The effect the app root runs for each access outcome it shows: once a key has been accepted
 * (PageStateActivated), it runs the latest callback, which closes the wall in front of the app.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class StateEffect extends SuspendLambda implements BinaryFunction {
    public final State outcome;
    public final State callback;
    public final byte kind;

    public StateEffect(State outcome, State callback, Continuation completion, byte kind) {
        super(2, completion);
        this.outcome = outcome;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new StateEffect(this.outcome, this.callback, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.outcome.getValue() instanceof PageStateActivated) {
            ((Function0) this.callback.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
