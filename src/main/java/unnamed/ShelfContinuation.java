/*
 * Continuation frame for DeviceViewModel.processRequest that keeps pending state, an error and the
 * resumed value in fields.
 */
package unnamed;

public final class ShelfContinuation extends ContinuationBase {
    public Shelf pendingState;
    public Exception error;
    public Object value;
    /**
     * The books found before a picked folder's tree is listed.
     */
    public java.util.ArrayList found;
    public int labelBits;
    public final DeviceViewModel owner;

    public ShelfContinuation(DeviceViewModel appState, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        return this.owner.processRequest(null, null, this);
    }
}
