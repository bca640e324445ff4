/*
 * Icons of the app's text buttons: reload (the re-read button) and back.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppIcons {
    public static final Lazy reload = LazyKt.lazy(() -> ColorScheme.named("Refresh", false));
    public static final Lazy back = LazyKt.lazy(() -> ColorScheme.named("ArrowBack", true));

    private AppIcons() {
    }
}
