/*
 * Puts a book's layout into a reader navigator: the layout's chunks become the navigator's volumes
 * and its pages the page count, the current page is kept within that count and the spread table is
 * rebuilt around it. Handed to BookLoader.mutateLayoutState by PlaybackTick.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutRestore implements ValueCallback {
    public final PageLayout2 layout;

    public LayoutRestore(PageLayout2 layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object obj) {
        ReaderNavigator navigator = (ReaderNavigator) obj;
        navigator.spreads = this.layout.chunks;
        navigator.pageCount = this.layout.pages.size();
        navigator.currentPage = CoroutineUtils.coerceIn(navigator.currentPage, 0, Math.max(navigator.pageCount - 1, 0));
        navigator.updateSpreadIndex();
        return Unit.INSTANCE;
    }
}
