/*
 * The window insets a composition reads: systemBars. current gives the set of the window being
 * composed; the stand-in renderer shows one window, so one set serves every composition. BY_VIEW
 * keeps the sets of the views that asked by view.
 */
package unnamed;

import java.util.WeakHashMap;

public final class InsetsAccess {
    public static final WeakHashMap BY_VIEW = new WeakHashMap();
    public static final InsetsAccess WINDOW = new InsetsAccess();

    public final InsetsValue systemBars = new InsetsValue(1 | 2 | 4);

    public static InsetsAccess current(Composer composer) {
        return WINDOW;
    }
}
