/*
 * Kotlin's array helpers under the names the files call them by: copyRange copies the bytes from
 * index from up to (not including) to.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
