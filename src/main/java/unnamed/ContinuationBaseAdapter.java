/*
 * ContinuationBase for the frames whose resume step is called o: invokeSuspend runs o with the
 * result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBaseAdapter extends ContinuationBase {

    public ContinuationBaseAdapter(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
