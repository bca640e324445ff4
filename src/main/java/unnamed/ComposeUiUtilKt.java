/*
 * State makers under the names the composables call: mutableState and mutableStateOf give the app's
 * snapshot-backed state, which compares values structurally.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeUiUtilKt {
    private ComposeUiUtilKt() {
    }

    public static LazyState mutableState(Object value) {
        return new LazyState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static LazyState mutableStateOf(Object value) {
        return mutableState(value);
    }
}
