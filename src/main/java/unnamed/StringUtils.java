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

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    // The start of a range message: label1, first, label2, second and label3, to which the caller
    // appends the size.
    public static StringBuilder rangeBuilder(int first, int second, String label1, String label2, String label3) {
        return new StringBuilder().append(label1).append(first).append(label2).append(second).append(label3);
    }

    public static String rangeMessage(int first, int second, String label1, String label2) {
        return label1 + first + label2 + second;
    }

    public static String concatMessage(String first, String second, String third) {
        return first + second + third;
    }

    // Writes a layout node's composite key hash through the setter, remembering it at this place.
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, BinaryFunction setter) {
        composer.updateRememberedValue(keyHash);
        composer.b(setter, value);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, BinaryFunction setter, Composer target) {
        NodeUpdater.set(setter, target, keyHash);
    }

    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    // The part after the last c, or the whole text when it has none.
    public static String afterLast(String text, char c) {
        return text.substring(text.lastIndexOf(c) + 1);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static java.util.List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence take(CharSequence text, int n) {
        return StringsKt.take(text, n);
    }

    public static int lastIndexOf(String text, char c) {
        return text.lastIndexOf(c);
    }

    public static boolean endsWith(String text, char c) {
        return kotlin.text.StringsKt.endsWith(text, c, false);
    }
}
