/*
 * Array helpers under the name several files use: asList views an array as a list, copyOfRange
 * copies part of a byte array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    private ArrayUtils() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
