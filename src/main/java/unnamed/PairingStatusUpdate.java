/*
 * Blocks of the pairing screen and the reader chrome, by kind. Kind 10 is the trailing content of a
 * paired Mac's row: a button labelled forget that runs onForget (tagged with the row's tag and
 * ".forget"). Kinds 11 and 12 recompose ReaderUiKt.PairingStatusContent and ReaderUiKt.ReaderChrome
 * with the arguments and changed flags they were first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PairingStatusUpdate implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public PairingStatusUpdate(Object first, Object second, Object third, byte kind) {
        this(first, second, third, 0, kind);
    }

    public PairingStatusUpdate(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 10: {
                int flags = (Integer) changed;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Action0 onForget = (Action0) this.first;
                    EndpointAddress device = (EndpointAddress) this.second;
                    String label = (String) this.third;
                    Modifier tagged = ResourceUtils.testTag(ModifierCompanion.INSTANCE, "maclink.pairing.paired." + device.host + ".forget");
                    Buttons.textButton(onForget, tagged, true, null, null, null, (ComposableFunction3) (scope, c2, ch2) -> {
                        TextHelper.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 262142);
                        return Unit.INSTANCE;
                    }, c, 0, 56);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                ReaderUiKt.PairingStatusContent((ServerPortEditor) this.first, (Action0) this.second, (Modifier) this.third, c,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ReaderUiKt.ReaderChrome((BookLoader) this.first, (Action0) this.second, (Modifier) this.third, c,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
