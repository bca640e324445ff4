/*
 * State makers under the name some screens call (ComposeUiUtilKt): mutable and mutableStateOf give
 * the app's snapshot-backed state holding a value.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static LazyState mutable(Object value) {
        return ComposeUiUtilKt.mutableStateOf(value);
    }

    public static LazyState mutableStateOf(Object value) {
        return ComposeUiUtilKt.mutableStateOf(value);
    }
}
