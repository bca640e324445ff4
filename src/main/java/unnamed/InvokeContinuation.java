/*
 * Continuation frame for eg2.k that keeps its locals in fields between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvokeContinuation extends ContinuationBase {
    public eg2 outerState;
    public FlowCollector handler;
    public fg2 scope;
    public Job parent;
    public Object result;
    public int labelBits;
    public final eg2 owner;

    public InvokeContinuation(eg2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return eg2.k(this.owner, null, this);
    }
}
