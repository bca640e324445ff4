/*
 * Carries FlowOps.collect's paused state between resumptions; invokeSuspend stores the result,
 * sets label's sign bit as a resume marker and re-enters collect with itself.
 */
package unnamed;

//サスペンド処理を管理する内部状態クラス
public final class ContinuationState extends Continuation2 {
    public Object result;
    public int label;
    public ValueCollector collector;
    public SourceFlow rootFlow;
    public NestedFlow innerFlow;

    public ContinuationState(SuspendCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowOps.collect(null, 0L, this);
    }
}
