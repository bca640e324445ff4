/*
 * The icons of the app's icon set that the shelf screens draw, each built on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThemeHolder {
    public static final Lazy ERROR_ICON = LazyKt.lazy(() -> new IconImage("Error"));
    public static final Lazy CHECK_ICON = LazyKt.lazy(() -> new IconImage("Check"));
    public static final Lazy MENU_ICON = LazyKt.lazy(() -> new IconImage("MoreVert"));
    public static final Lazy CLOSE_ICON = LazyKt.lazy(() -> new IconImage("Close"));

    private ThemeHolder() {
    }
}
