/*
 * The key of the pointer input of the reader's overlay scrim: it never changes.
 */
package unnamed;

import kotlin.Unit;

public final class OverlayDefaults {
    public static final Object key = Unit.INSTANCE;

    private OverlayDefaults() {
    }
}
