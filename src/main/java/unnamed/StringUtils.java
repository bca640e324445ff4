/*
 * String helpers called from Java, each delegating to kotlin.text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // The text without leading and trailing whitespace.
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // The part of a cache key before its last '@', which separates the base key from the index;
    // a key without '@' is returned whole.
    public static String baseName(String key) {
        return StringsKt.substringBeforeLast(key, '@', key);
    }

    public static CharSequence take(CharSequence text, int n) {
        return StringsKt.take(text, n);
    }
}
