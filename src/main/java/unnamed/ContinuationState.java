/*
 * Carries FlowOps.collect's paused state between resumptions; invokeSuspend stores the result,
 * sets label's sign bit as a resume marker and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

//サスペンド処理を管理する内部状態クラス
public final class ContinuationState extends Continuation2 {
    public Object result;
    public int label;
    public FlowCollector collector;
    public Flow rootFlow;
    public Flow innerFlow;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowOps.collect(null, 0L, this);
    }
}
