/*
 * Keeps the state of a suspended SyncEngine.enqueue call. o stores the resumed result, sets the
 * top bit of stateFlags and calls enqueue again with null arguments and this object.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBaseAdapter {
    public TransferJob session;
    public Object input;
    public int stateFlags;
    public final SyncEngine repository;

    public SuspendCallContinuation(SyncEngine engine, ContinuationBaseAdapter completion) {
        super(completion);
        this.repository = engine;
    }

    @Override
    public final Object o(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.enqueue(null, null, this);
    }
}
