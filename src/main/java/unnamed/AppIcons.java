/*
 * Icons of the app's text buttons: reload (the re-read button) and back (IconProvider kinds 3 and
 * 18).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppIcons {
    public static final Lazy reload = LazyKt.lazy(new IconProvider((byte) 3));
    public static final Lazy back = LazyKt.lazy(new IconProvider((byte) 18));

    private AppIcons() {
    }
}
