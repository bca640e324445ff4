/*
 * The reader settings that the gesture handling reads from the app's preferences: the page-turn
 * mode of side taps, kept under SettingKey.pageTurn by its name; null when none is kept or the
 * kept name is not a mode.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ReaderPrefs {
    private ReaderPrefs() {
    }

    public static PageTurnMode getPageTurnMode(SharedPreferences store) {
        String name = store != null ? store.getString(SettingKey.pageTurn.name(), null) : null;
        if (name != null) {
            for (PageTurnMode mode : PageTurnMode.values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return null;
    }
}
