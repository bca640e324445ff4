/*
 * Static text helpers plus a shared encoding configuration, DEFAULT, which is computed once when
 * the class loads.
 */
package unnamed;

import kotlin.io.encoding.Base64;

public abstract class TextSanitizer {

    public static final Base64 DEFAULT;

    public static final boolean isInRange(long j) {
        boolean z;
        // True only when 0 <= j < 9223372036854776: negative values give false, and so does any
        // value at or above the bound.
        if (0 <= j) {
            z = j < 9223372036854776L;
        } else {
            z = false;
        }

        return !z ? false : true;
    }

    public static final String removeWhitespace(String text) {
        StringBuilder b = new StringBuilder();
        int length = text.length();
        // Keeps the characters in their order and drops each one that Conversions.isWhitespace
        // accepts; an empty input gives an empty string.
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (!Conversions.isWhitespace(ch))
                b.append(ch);
        }
        return b.toString();
    }

    // The default configuration, switched to the absent-optional mode.
    static {
        DEFAULT = Base64.Default.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL);
    }
}
