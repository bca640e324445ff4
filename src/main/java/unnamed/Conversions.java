/*
 * Character checks under the names the files call them by, each kotlin.text's, and toColor, which
 * packs an ARGB int as PackedColors.fromArgb does.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class Conversions {

    private Conversions() {
    }

    // Kotlin's notion of whitespace: Java's whitespace plus the space separators.
    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    // The colour of an ARGB int, packed as colour values are.
    public static long toColor(Integer argb) {
        return PackedColors.fromArgb(argb);
    }
}
