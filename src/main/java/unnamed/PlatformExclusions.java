/*
 * The emoji that the platform draws the same everywhere (Android 14 and later), which the emoji
 * processor leaves to it: the platform's consistency set.
 */
package unnamed;

import android.text.EmojiConsistency;
import java.util.Set;

public final class PlatformExclusions {
    private PlatformExclusions() {
    }

    public static Set load() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
