/*
 * Text and number helpers called from Java under this name, each delegating to kotlin's text
 * functions: parseIntOrNull reads an int in the radix, or gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ByteCodec {
    private ByteCodec() {
    }

    public static Integer parseIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
