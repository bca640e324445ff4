/*
 * Continuation frame for SharedFlowImpl.k that keeps its locals in fields between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvokeContinuation extends ContinuationBase {
    public SharedFlowImpl outerState;
    public FlowCollector handler;
    public SharedFlowSlot scope;
    public Job parent;
    public Object result;
    public int labelBits;
    public final SharedFlowImpl owner;

    public InvokeContinuation(SharedFlowImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return SharedFlowImpl.k(this.owner, null, this);
    }
}
