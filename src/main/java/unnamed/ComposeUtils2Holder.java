/*
 * Icons the transfer tray takes by these names, built on first use: expandIcon, the chevron that
 * turns to show whether the tray's list is open (IconProvider kind 1).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComposeUtils2Holder {
    public static final Lazy expandIcon = LazyKt.lazy(new IconProvider((byte) 1));

    private ComposeUtils2Holder() {
    }
}
