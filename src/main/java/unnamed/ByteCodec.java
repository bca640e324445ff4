/*
 * Text and number helpers called from Java under this name, each delegating to kotlin's text
 * functions: parseIntOrNull reads an int in the radix, or gives null; decodeToString and
 * encodeToBytes turn UTF-8 bytes into text and back.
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
}
