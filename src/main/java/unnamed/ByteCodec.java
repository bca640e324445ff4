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
     * The bounds of a layout node in the root, from its position and size.
     */
    public static FloatRect boundsInRoot(LayoutNode layoutNode, boolean clipBounds) {
        long origin = layoutNode.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        return new FloatRect(left, top, left + layoutNode.width, top + layoutNode.height);
    }

    public static byte[] encodeUtf8(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
