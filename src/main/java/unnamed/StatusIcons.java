/*
 * The icons of the spread-adjust buttons: backIcon and forwardIcon, mirrored in right-to-left
 * layouts.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StatusIcons {
    public static final Lazy backIcon = LazyKt.lazy(() -> ColorScheme.named("ArrowBack", true));
    public static final Lazy forwardIcon = LazyKt.lazy(() -> ColorScheme.named("ArrowForward", true));

    private StatusIcons() {
    }
}
