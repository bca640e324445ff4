/*
 * Contents of the shelf top bar's icon buttons: MENU_ICON opens the shelf menu, SORT_ICON the
 * sort menu.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ButtonWidget {
    private static final Lazy menu = LazyKt.lazy(() -> ColorScheme.named("Menu", false));
    private static final Lazy sort = LazyKt.lazy(() -> ColorScheme.named("Sort", false));
    public static final qj0 MENU_ICON = new IconContent(menu::getValue, null);
    public static final qj0 SORT_ICON = new IconContent(sort::getValue, null);

    private ButtonWidget() {
    }
}
