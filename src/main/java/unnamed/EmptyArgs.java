/*
 * Array helpers of the collections library as the decompiled code calls them: an array as a list
 * (the message arguments of a text are passed this way, often an empty array) and copying a range
 * of a long array into another.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EmptyArgs {
    private EmptyArgs() {
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List toList(Object[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements.clone());
    }

    public static List of(Object[] elements) {
        return toList(elements);
    }

    public static List listOf(Object[] elements) {
        return toList(elements);
    }

    public static List Z(Object[] elements) {
        return toList(elements);
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
