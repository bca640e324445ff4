/*
 * Pieces of the reader's chrome: startArrangement packs a row's children at its start, closeIcon
 * and volumesIcon are the contents of the close and volume-list buttons.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChromeParts {
    private static final Lazy close = LazyKt.lazy(() -> ColorScheme.named("Close", false));
    private static final Lazy volumes = LazyKt.lazy(() -> ColorScheme.named("Volumes", false));
    public static final Arrangement startArrangement = Arrangement.START;
    public static final qj0 closeIcon = new IconContent(close::getValue, null);
    public static final qj0 volumesIcon = new IconContent(volumes::getValue, null);

    private ChromeParts() {
    }
}
