/*
 * The argument lists of localized messages: each name gives a list view of the array (empty for
 * a message without arguments).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EmptyArgs {
    private EmptyArgs() {
    }

    public static List listOf(Object[] args) {
        return Arrays.asList(args);
    }

    public static List toList(Object[] args) {
        return listOf(args);
    }

    public static List of(Object[] args) {
        return listOf(args);
    }

    public static List asList(Object[] args) {
        return listOf(args);
    }


    // Copies source[startIndex, endIndex) into destination at destinationOffset.
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
