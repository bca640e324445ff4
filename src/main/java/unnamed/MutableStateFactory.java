/*
 * State makers under the names some composables and view models call; both give the app's
 * snapshot-backed state through ComposeUiUtilKt.
 */
package unnamed;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static LazyState mutableState(Object value) {
        return ComposeUiUtilKt.mutableState(value);
    }

    public static LazyState mutableStateOf(Object value) {
        return ComposeUiUtilKt.mutableStateOf(value);
    }
}
