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
}
