/*
 * Text helpers called from Java under this short name, delegating to kotlin.text: M tells whether
 * a text contains another, optionally ignoring case; V whether a text is blank; i0 trims
 * whitespace from both ends.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatchTrimHelpers {
    private StringMatchTrimHelpers() {
    }

    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
    // Whether the text is empty or only whitespace.
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
