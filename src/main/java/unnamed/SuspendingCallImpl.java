/*
 * Continuation frame for LibraryStore.retryAll. It keeps the macs list, the resumed value and the
 * label between suspensions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class SuspendingCallImpl extends ContinuationBase {
    public ArrayList macs;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before retryAll is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return LibraryStore.collectFailure(null, null, this);
    }

    public SuspendingCallImpl(Continuation continuation) {
        super(continuation);
    }
}
