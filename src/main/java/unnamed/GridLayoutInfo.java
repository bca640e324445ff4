/*
 * What a lazy grid's last layout placed: the items in view, in order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class GridLayoutInfo {
    public static final GridLayoutInfo EMPTY = new GridLayoutInfo(Collections.emptyList());

    public final List visibleItems;
    // For a prefetch: the items of a line with the constraints each is measured under (pairs of an
    // index and LayoutConstraints), and the constraints a list measures its items under. The
    // stand-in renderer lays out every item, so no line is left to prefetch.
    public Function1 prefetchInfoRetriever = line -> Collections.emptyList();
    public long childConstraints;

    public GridLayoutInfo(List visibleItems) {
        this.visibleItems = visibleItems;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GridLayoutInfo && ((GridLayoutInfo) obj).visibleItems.equals(this.visibleItems);
    }

    @Override
    public final int hashCode() {
        return this.visibleItems.hashCode();
    }
}
