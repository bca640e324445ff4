/*
 * Icons of the reader's chrome buttons, each built on first use: close, select (the volume list,
 * IconProvider kind 5) and size (the display size menu).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IconStates {
    public static final Lazy close = LazyKt.lazy(() -> new IconImage("Close"));
    public static final Lazy select = LazyKt.lazy(new IconProvider((byte) 5));
    public static final Lazy size = LazyKt.lazy(() -> new IconImage("TextSize"));

    private IconStates() {
    }
}
