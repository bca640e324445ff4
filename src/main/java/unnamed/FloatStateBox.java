/*
 * A float held in the runtime's snapshot state, so a composition that read it recomposes when it
 * is set: floatValue reads it and setFloat sets it.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatStateBox {
    private final MutableFloatState state;

    public FloatStateBox(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public final float floatValue() {
        return this.state.getFloatValue();
    }

    public final void setFloat(float value) {
        this.state.setFloatValue(value);
    }
}
