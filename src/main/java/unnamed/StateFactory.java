/*
 * mutableStateOf under the name some composables use (ComposeUiUtilKt).
 */
package unnamed;

public final class StateFactory {

    public static LazyState mutableStateOf(Object value) {
        return ComposeUiUtilKt.mutableStateOf(value);
    }

    private StateFactory() {
    }
}
