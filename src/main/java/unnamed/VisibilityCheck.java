/*
 * Decides whether the page whose index is pageIndex overlaps the visible part of the viewport, and
 * caches the answer in a BooleanState. While busyFlow holds true, the last cached answer is
 * returned unchanged. Otherwise the page is looked up in the current page layout, and its span is
 * compared with a window centred in the viewport and shrunk by the theme scale.
 */
package unnamed;

import java.util.Iterator;

public final class VisibilityCheck implements Action0 {

    public final BookLoader state;

    public final BooleanState cache;

    public final MeasureContext layout;

    public final Density density;

    public final int pageIndex;

    public VisibilityCheck(BookLoader state, BooleanState cache, MeasureContext layout, Density density, int pageIndex) {
        this.state = state;
        this.cache = cache;
        this.layout = layout;
        this.density = density;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        Object it;
        BookLoader state = this.state;
        Object value = state.busyFlow.getValue();
        BooleanState cache = this.cache;
        boolean visible;
        // busyFlow's value is cast to Boolean, so it must hold a non-null Boolean.
        if (!((Boolean) value).booleanValue()) {
            MeasureContext layout = this.layout;
            VisibleLayout lazyPageLayout = layout.getLayout();
            Iterator iterator = lazyPageLayout.visibleItems.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    it = null;
                    break;
                }
                it = iterator.next();
                // Linear search where the first matching item wins; when no item matches, it stays
                // null and the result is false.
                if (((VisibleItem) it).index == this.pageIndex) {
                    break;
                }
            }
            VisibleItem pageItem = (VisibleItem) it;
            visible = false;
            if (pageItem != null) {
                int offset = pageItem.offset;
                int pageHeight = pageItem.size;
                int viewportStart = lazyPageLayout.viewportStartOffset;
                // Despite its name, this holds the viewport length, not its end coordinate.
                int viewportEnd = lazyPageLayout.viewportEndOffset - viewportStart;
                double tan = state.getTheme().scale;
                float c = LayoutScopes.contentOffset(this.density, layout, state);
                // A zero or negative page size or viewport length leaves visible false.
                if (pageHeight > 0 && viewportEnd > 0) {
                    double holeSize = 1.0;
                    // Only finite scales of 1 or more are used; NaN, infinity or anything below 1
                    // falls back to 1, so the window is never wider than the viewport.
                    if (Math.abs(tan) <= Double.MAX_VALUE && tan >= 1.0) {
                        holeSize = tan;
                    }
                    // Share of the viewport covered at this scale, centred in the viewport.
                    double tanPage = 1.0 / holeSize;
                    // Example: viewportStart 0, length 1000, scale 2 and c 0 give a window of 250
                    // to 750. A page at offset 700 with size 100 is visible, while one at offset
                    // 750 is not, because the end test is strict.
                    if (pageHeight + offset > (1.0 - tanPage) * viewportEnd / 2.0 + viewportStart - c
                            && offset < (tanPage + 1.0) * viewportEnd / 2.0 + viewportStart - c) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                }
            }
            // The fresh answer is written back so that later calls made while busy reuse it.
            cache.value = visible;
        } else {
            visible = cache.value;
        }
        return Boolean.valueOf(visible);
    }
}
