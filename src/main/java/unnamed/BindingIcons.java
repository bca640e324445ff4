/*
 * The icons of the two page bindings, each built on first use: RIGHT_TO_LEFT for books bound on the
 * right, LEFT_TO_RIGHT for books bound on the left.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BindingIcons {
    public static final Lazy RIGHT_TO_LEFT = LazyKt.lazy(() -> new IconImage("BindingRightToLeft"));
    public static final Lazy LEFT_TO_RIGHT = LazyKt.lazy(() -> new IconImage("BindingLeftToRight"));

    private BindingIcons() {
    }
}
