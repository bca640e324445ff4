/*
 * firstOrNull of a list: its first element, or null when it is empty.
 */
package unnamed;

import java.util.List;

public final class CollectionsUtil {

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private CollectionsUtil() {
    }

    public static List toList(java.util.Collection elements) {
        return CollectionJoiner.toList(elements);
    }
}
