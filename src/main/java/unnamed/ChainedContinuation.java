/*
 * Keeps the resumption state for DeviceViewModel.loadFolderMap. invokeSuspend stores the result,
 * sets the sign bit of state and calls loadFolderMap again with this object.
 */
package unnamed;

public final class ChainedContinuation extends ContinuationBase {
    public final DeviceViewModel owner;
    public int state;
    public Object result;

    public ChainedContinuation(DeviceViewModel deviceViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = deviceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadFolderMap(this);
    }
}
