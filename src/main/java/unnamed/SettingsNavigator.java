/*
 * No-argument callbacks that change the pairing callback's screen state, chosen by kind. Kinds 1
 * and 3 open Settings, 4 opens Home and any kind above 4 opens Licenses. Kind 0 navigates with
 * null arguments, and kind 2 handles going back according to the current mode.
 */
package unnamed;

import jp.watrix.raikiri.MainActivity;
import kotlin.Unit;

public final class SettingsNavigator implements Action0 {
    public final PairingCallback callback;
    public final byte kind;

    public SettingsNavigator(PairingCallback pairingCallback, byte kind) {
        this.kind = kind;
        this.callback = pairingCallback;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        PairingCallback pairingCallback = this.callback;
        switch (i) {
            case 0:
                int stability = MainActivity.stability;
                pairingCallback.navigate(null, null);
                return unit;
            case 1:
                pairingCallback.screen.setValue(Screen.Settings);
                return unit;
            case 2:
                LazyState lazyState = pairingCallback.screen;
                // Back depends on the mode ordinal: ordinal 2 goes to Settings. Ordinal 3 returns
                // to the previous shelf screen, after restoreShelf, only when that screen came
                // before and a shelf is selected. Every other case calls goBack.
                int ordinal = pairingCallback.getMode().ordinal();
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (((Screen) pairingCallback.previousScreen.getValue()) == Screen.MacShelf && ((String) pairingCallback.selectedShelf.getValue()) != null) {
                            pairingCallback.restoreShelf();
                            lazyState.setValue(Screen.MacShelf);
                        } else {
                            pairingCallback.goBack();
                        }
                    } else {
                        pairingCallback.goBack();
                    }
                } else {
                    lazyState.setValue(Screen.Settings);
                }
                return unit;
            case 3:
                pairingCallback.screen.setValue(Screen.Settings);
                return unit;
            case 4:
                pairingCallback.screen.setValue(Screen.Home);
                return unit;
            default:
                pairingCallback.screen.setValue(Screen.Licenses);
                return unit;
        }
    }
}
