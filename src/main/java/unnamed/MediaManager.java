/*
 * State makers under the name the animation code calls (ComposeUiUtilKt).
 */
package unnamed;

public final class MediaManager {
    private MediaManager() {
    }

    public static LazyState mutableStateOf(Object value) {
        return ComposeUiUtilKt.mutableStateOf(value);
    }
}
