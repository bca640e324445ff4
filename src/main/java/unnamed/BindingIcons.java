/*
 * The icons of the two page bindings, each built on first use: RIGHT_TO_LEFT for books bound on the
 * right, LEFT_TO_RIGHT for books bound on the left (IconProvider kinds 6 and 7).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BindingIcons {
    public static final Lazy RIGHT_TO_LEFT = LazyKt.lazy(new IconProvider((byte) 6));
    public static final Lazy LEFT_TO_RIGHT = LazyKt.lazy(new IconProvider((byte) 7));

    private BindingIcons() {
    }
}
