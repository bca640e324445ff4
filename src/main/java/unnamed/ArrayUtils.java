/*
 * Array helpers under the name several files use: asList views an array as a list, copyOfRange
 * copies part of a byte array, copyRange copies a range of one array into another at an
 * offset (kotlin's copyInto), or with three arguments the bytes from index from up to (not
 * including) to; listOf is asList.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    private ArrayUtils() {
    }

    // Copies source[start..end) to destination from destinationOffset on; the ranges may overlap.
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
