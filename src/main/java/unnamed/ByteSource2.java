/*
 * String helpers under the names the host formatting and property reading use: toLongOrNull parses
 * in a radix and gives null instead of throwing, replace replaces every occurrence.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ByteSource2 {

    public static Long toLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    private ByteSource2() {
    }

    public static String decodeToString(byte[] bytes) {
        return ByteCodec.decodeToString(bytes);
    }

    public static byte[] encodeToByteArray(String text) {
        return ByteCodec.encodeToBytes(text);
    }
}
