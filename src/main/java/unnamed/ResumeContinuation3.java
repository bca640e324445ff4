/*
 * Suspension frame for a JsonDataStore.saveValue call: invokeSuspend stores the incoming outcome,
 * sets the sign bit of resultFlags, and then re-enters saveValue with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends Continuation2 {
    public Object result;
    public int resultFlags;
    public final JsonDataStore invoker;

    public ResumeContinuation3(JsonDataStore invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.invoker.saveValue(null, this);
    }
}
