/*
 * The array helper under the short name some files call: Z views an array as a list.
 */
package unnamed;

import java.util.List;

public final class ArrayAsListHelper {
    private ArrayAsListHelper() {
    }

    public static List Z(Object[] elements) {
        return ArrayUtils.asList(elements);
    }
}
