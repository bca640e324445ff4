/*
 * An array as a list (kotlin's asList), under the name the shelf screens call; the message
 * arguments of a text are passed this way.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
