/*
 * The array helper under the short name some files call: Z views an array as a list.
 */
package unnamed;

import java.util.List;

public final class gf {
    private gf() {
    }

    public static List Z(Object[] elements) {
        return ArrayUtils.asList(elements);
    }
}
