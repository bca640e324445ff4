/*
 * Actions over two captured values, chosen by kind: 0 dismisses the access outcome the app root
 * shows (if it is still the one shown), 22 asks about a paired Mac (sets the pending Mac to the
 * address), 23 picks a Mac found on the network in the pairing form, and 25 runs the wall's action
 * and then returns to the home screen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiscoveredMacLambda implements Action0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DiscoveredMacLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableStateFlow outcomes = ((AppContainer) this.first).getStateFlow();
                outcomes.compareAndSet(this.second, null);
                break;
            }
            case 22:
                ((MutableState) this.second).setValue(this.first);
                break;
            case 23: {
                ServerPortEditor editor = (ServerPortEditor) this.first;
                MacPairingState state = editor.currentState();
                editor.setState(MacPairingState.copy(state, null, null, ((DiscoveredMac) this.second).name, null, null, null, false, null, 251));
                break;
            }
            default:
                ((Action0) this.first).invoke();
                ((PairingCallback) this.second).goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
