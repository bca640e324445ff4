/*
 * The icon of the pairing hint: info.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HintIcons {
    public static final Lazy info = LazyKt.lazy(() -> ColorScheme.named("Info", false));

    private HintIcons() {
    }
}
