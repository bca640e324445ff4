/*
 * Icons of the app's icon set that the screens take by these names, each built on first use:
 * icon the book, state the unreadable page, primary the check mark, shelf the shelf and surface the
 * sort order (IconProvider kinds 26, 28, 24, 23 and 25). of makes the icon of a name; its outline
 * (traced by the builder) is only drawn by a real renderer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorSchemeHolder {
    public static final Lazy icon = LazyKt.lazy(new IconProvider((byte) 26));
    public static final Lazy state = LazyKt.lazy(new IconProvider((byte) 28));
    public static final Lazy primary = LazyKt.lazy(new IconProvider((byte) 24));
    public static final Lazy shelf = LazyKt.lazy(new IconProvider((byte) 23));
    public static final Lazy surface = LazyKt.lazy(new IconProvider((byte) 25));

    private ColorSchemeHolder() {
    }

    public static IconImage of(String name, Object outline) {
        return new IconImage(name);
    }
}
