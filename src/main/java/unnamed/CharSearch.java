/*
 * Searches in text (kotlin.text): contains tells whether a character occurs in it.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CharSearch {
    private CharSearch() {
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
