/*
 * What a lazy list showed at its last layout: the items in view, where the viewport starts and
 * ends along the list's axis (and its length, viewportSize), and the padding before the first item.
 */
package unnamed;

import java.util.List;

public final class VisibleLayout {
    public final List<VisibleItem> visibleItems;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int beforeContentPadding;

    public VisibleLayout(List<VisibleItem> visibleItems, int viewportStartOffset, int viewportEndOffset, int beforeContentPadding) {
        this.visibleItems = visibleItems;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.beforeContentPadding = beforeContentPadding;
    }

    /** The viewport's length along the list's axis, as the low half of a packed size. */
    public final long getViewportSize() {
        return viewportEndOffset - viewportStartOffset;
    }
}
