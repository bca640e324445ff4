/*
 * Icons the shelf screens show: progressIcon while something is being loaded.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThemeHolder {
    public static final Lazy progressIcon = LazyKt.lazy(() -> ColorScheme.named("Sync", false));

    private ThemeHolder() {
    }

    // The error icon of a failed connection and the check mark of a selected volume (IconProvider
    // kind 24).
    public static final Lazy ERROR_ICON = LazyKt.lazy(() -> ColorScheme.named("Error", false));
    public static final Lazy CHECK_ICON = LazyKt.lazy(new IconProvider((byte) 24));
}
