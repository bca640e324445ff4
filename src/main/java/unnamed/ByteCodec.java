/*
 * Text and number helpers called from Java under this name, each delegating to kotlin's text
 * functions: parseIntOrNull reads an int in the radix, or gives null; decodeToString and
 * encodeToBytes turn UTF-8 bytes into text and back; replaceAll replaces every occurrence of a text;
 * packBounds gives the height of a number of lines of a text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static Integer parseIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static String decodeToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static byte[] encodeToBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    // Every occurrence of target in text replaced by replacement, as kotlin's replace does.
    public static String replaceAll(String text, String target, String replacement) {
        return StringsKt.replace(text, target, replacement, false);
    }

    /**
     * The bounds of a layout node in the root, from its position and size.
     */
    public static FloatRect boundsInRoot(LayoutNode layoutNode, boolean clipBounds) {
        long origin = layoutNode.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        return new FloatRect(left, top, left + layoutNode.width, top + layoutNode.height);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static byte[] encodeUtf8(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // Decodes length bytes from offset as UTF-8; with strict set, malformed input throws instead of
    // being replaced.
    public static String decodeUtf8(byte[] bytes, int offset, int length, boolean strict) throws java.nio.charset.CharacterCodingException {
        if (!strict) {
            return new String(bytes, offset, length, java.nio.charset.StandardCharsets.UTF_8);
        }
        return java.nio.charset.StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes, offset, length)).toString();
    }

    /**
     * Checks the line limits of a text: both at least 1 and minLines not above maxLines.
     */
    public static void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * The height in pixels of a number of lines, from the bottoms of the first three lines of a
     * laid-out text (lines past the third as high as the third); -1, no bound, for the number that
     * stands for none.
     */
    public static int packBounds(float first, float second, float third, int lines, int none) {
        if (lines == none) {
            return -1;
        }
        if (lines <= 1) {
            return Math.round(first);
        }
        return Math.round(lines == 2 ? second : third + (third - second) * (lines - 3));
    }

    public static byte[] toBytes(String text) {
        return encodeToBytes(text);
    }

    public static String decodeString(byte[] bytes) {
        return decodeToString(bytes);
    }

    // The bytes from start to end as UTF-8 text (kotlin's decodeToString); defaults bit 4 leaves
    // throwOnInvalidSequence false, so bad bytes become replacement characters.
    public static String decodeName(byte[] bytes, int start, int end, int defaults) {
        return StringsKt.decodeToString(bytes, start, end, false);
    }

    // Whether a header's magic field starts with the expected magic ("ustar" in "ustar" or "ustar ").
    public static boolean matchesMagic(String field, String magic) {
        return field.startsWith(magic);
    }

    public static Long parseLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
