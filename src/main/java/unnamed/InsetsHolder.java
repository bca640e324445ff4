/*
 * The window insets sets kept by view, under the name the reader's chrome reads them.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap byView = InsetsAccess.BY_VIEW;

    private InsetsHolder() {
    }
}
