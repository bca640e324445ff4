/*
 * Collection helpers under the short name some files call, each delegating to the class that
 * holds the concept: getOrNull is the list's element at an index, or null past its ends.
 */
package unnamed;

import java.util.List;

public final class ListIndexUtils {
    private ListIndexUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionJoiner.getOrNull(index, list);
    }
}
