/*
 * What a lazy grid's last layout placed: the items in view, in order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GridLayoutInfo {
    public static final GridLayoutInfo EMPTY = new GridLayoutInfo(Collections.emptyList());

    public final List visibleItems;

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
