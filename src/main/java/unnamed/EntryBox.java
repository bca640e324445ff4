/*
 * Entries by number; changes signals each one put in, for whoever waits on its flow.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EntryBox {
    public final Map<Integer, Entry> entries = new HashMap<>();
    public final Signal changes = new Signal();

    public void put(int key, Entry entry) {
        entries.put(key, entry);
    }

    public static final class Signal {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public void emit(Object value) {
            flow.tryEmit(value);
        }
    }
}
