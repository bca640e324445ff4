/*
 * The icons of the spread-adjust buttons: backIcon and forwardIcon, the spread shift icons of
 * IconProvider (kinds 8 and 9).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StatusIcons {
    public static final Lazy backIcon = LazyKt.lazy(new IconProvider((byte) 8));
    public static final Lazy forwardIcon = LazyKt.lazy(new IconProvider((byte) 9));

    private StatusIcons() {
    }
}
