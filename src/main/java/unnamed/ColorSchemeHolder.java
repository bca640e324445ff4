/*
 * Icons of the app's icon set that the screens take by these names, each built on first use:
 * icon the book, state the unreadable page, primary the check mark, shelf the shelf and surface the
 * sort order. of makes the icon of a name; its outline (traced by the builder) is only drawn by a
 * real renderer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorSchemeHolder {
    public static final Lazy icon = LazyKt.lazy(() -> new IconImage("Book"));
    public static final Lazy state = LazyKt.lazy(() -> new IconImage("Unreadable"));
    public static final Lazy primary = LazyKt.lazy(() -> new IconImage("Check"));
    public static final Lazy shelf = LazyKt.lazy(() -> new IconImage("Shelf"));
    public static final Lazy surface = LazyKt.lazy(() -> new IconImage("Sort"));

    private ColorSchemeHolder() {
    }

    public static IconImage of(String name, Object outline) {
        return new IconImage(name);
    }
}
