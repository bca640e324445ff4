/*
 * Resumption frame for StateUpdateAction.emit: keeps the resumed result, sets the label's sign bit
 * and re-enters emit with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final StateUpdateAction body;

    public SuspendCallContinuation2(StateUpdateAction body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.body.emit(null, this);
    }
}
