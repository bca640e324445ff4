/*
 * Continuation frame for ChannelEmitHelpers.u whose fields keep values between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation2 extends ContinuationBaseAdapter {
    public FlowCollector source;
    public ReceiveChannel job;
    public ChannelIterator next;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering ChannelEmitHelpers.u with this frame marks the call as
        // a resumption.
        this.label |= Integer.MIN_VALUE;
        return ChannelEmitHelpers.u(null, null, false, this);
    }
}
