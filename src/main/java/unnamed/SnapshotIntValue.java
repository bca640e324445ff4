/*
 * An int held in the runtime's snapshot state, so a composition or layout that read it sees it
 * change; h sets it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SnapshotIntValue {
    private final MutableIntState state;

    public SnapshotIntValue(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void h(int value) {
        state.setIntValue(value);
    }
}
