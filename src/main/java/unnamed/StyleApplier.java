/*
 * Applies a value held in a ValueState to a draw target or a layer target, chosen by the variant
 * byte.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class StyleApplier implements ValueCallback {
    public final byte variant;
    public final State state;

    public StyleApplier(State state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        State valueState = this.state;
        switch (this.variant) {
            case 0:
                DrawHelpers drawHelpers = (DrawHelpers) obj;
                // The state is read on every call, so the latest value is always used; an UNSET
                // color draws nothing.
                long value = ((ColorValue) valueState.getValue()).value;
                if (value != ColorValue.Default) {
                    DrawHelpers.drawRect(drawHelpers, value, 0L, 0L, 0.0f, 126);
                    return unit;
                }
                return unit;
            default:
                ((LayerProperties) obj).setAlpha(((Number) valueState.getValue()).floatValue());
                return unit;
        }
    }
}
