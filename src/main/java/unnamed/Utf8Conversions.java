/*
 * UTF-8 conversions called from Java, delegating to kotlin.text: F encodes a string to bytes, C
 * decodes bytes to a string.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Utf8Conversions {
    private Utf8Conversions() {
    }

    public static byte[] F(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static String C(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    // The int the text spells in the radix, or null.
    public static Integer K(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
