/*
 * Helpers under the name several files call: u emits a channel's elements to a collector until
 * the channel closes (kotlinx's emitAll), consuming the channel when consume is set and otherwise
 * leaving it open for other receivers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class ChannelEmitHelpers {
    public static Object u(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        return consume ? FlowKt.emitAll(collector, channel, continuation)
                : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
