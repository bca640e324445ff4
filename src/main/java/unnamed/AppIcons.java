/*
 * Icons of the app's icon set taken by these names, each built on first use: back the arrow of the
 * back buttons (mirrored in right-to-left layouts) and reload the retry arrow.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppIcons {
    public static final Lazy back = LazyKt.lazy(() -> ColorScheme.named("Back", true));
    public static final Lazy reload = LazyKt.lazy(() -> new IconImage("Reload"));

    private AppIcons() {
    }
}
