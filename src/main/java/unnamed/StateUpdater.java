/*
 * Collector that writes each emitted value into the owner's MacPairingState. Kind 0 treats the
 * value as a MacDiscoveryResult and passes it in the copy's second argument. Any other kind treats
 * it as a List and passes it in the first. Each emit reads currentState, copies it with that one
 * argument set, passes the copy to updateState and returns unit without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateUpdater implements FlowCollector {
    public final byte kind;
    public final ServerPortEditor owner;

    public StateUpdater(ServerPortEditor ServerPortEditor, byte b) {
        this.kind = b;
        this.owner = ServerPortEditor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        ServerPortEditor ServerPortEditor = this.owner;

        switch (kind) {
            case 0:
                MacDiscoveryResult MacDiscoveryResult = (MacDiscoveryResult) obj;
                ServerPortEditor.updateState(MacPairingState.copy(ServerPortEditor.currentState(), null, MacDiscoveryResult, null, null, null, null, false, null, 253));
                return unit;
            default:
                List list = (List) obj;
                ServerPortEditor.updateState(MacPairingState.copy(ServerPortEditor.currentState(), list, null, null, null, null, null, false, null, 254));
                return unit;
        }
    }
}
