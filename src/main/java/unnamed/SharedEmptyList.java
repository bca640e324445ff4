/*
 * The shared empty read-only list, kotlin's emptyList().
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SharedEmptyList {
    public static final List e = CollectionsKt.emptyList();

    private SharedEmptyList() {
    }
}
