/*
 * Character checks under the names the files call them by, each kotlin.text's.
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
}
