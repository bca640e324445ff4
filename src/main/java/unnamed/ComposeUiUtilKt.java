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

    // The window insets sets kept by view.
    public static final java.util.WeakHashMap INSETS_CACHE = InsetsAccess.BY_VIEW;
}
