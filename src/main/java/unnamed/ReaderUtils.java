/*
 * Layers of the reader's page screen. pageContent lays the shown spread out in a row carrying the
 * modifier it is given: one page box each, sharing the width, the pair's second page on the left
 * for right-to-left binding. readerProgress is the thin bar of how far the book is read (the last
 * shown page out of the page count), shown while the chrome is hidden. statusOverlay tells how the
 * shown pages load: a spinner while one is still awaited, the message of a page that failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static void pageContent(BookLoader loader, PageWindow window, ValueCallback onEvent, Modifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1937612003);
        List<PageItem> pages = new ArrayList<>(window.items());
        ReaderNavigator navigator = loader.getNavigator();
        if (navigator != null && navigator.binding == PageBinding.rightToLeft) {
            Collections.reverse(pages);
        }
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        NodeEmitter.row(composer, new SpacedArrangement(0.0f, true, new ArrangementAlignment((byte) 1)),
                VerticalBias.CENTER, base, (c, flags) -> {
                    Composer inner = (Composer) c;
                    for (PageItem page : pages) {
                        inner.startMovableGroup(-1937612004, page.index());
                        NodeEmitter.box(inner, BiasPoint.CENTER,
                                RowReceiver.INSTANCE.weight(FillModifiers.FILL_HEIGHT, 1.0f, true), null);
                        inner.endGroup();
                    }
                    return Unit.INSTANCE;
                });
        composer.endGroup();
    }

    public static void readerProgress(BookLoader loader, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1500472417);
        ReaderNavigator navigator = loader.getNavigator();
        if (navigator != null && navigator.pageCount > 0) {
            int count = navigator.pageCount;
            int last = navigator.currentPage;
            Spread spread = navigator.currentSpread();
            if (spread != null) {
                for (Object page : spread.pageIndices()) {
                    last = Math.max(last, (Integer) page);
                }
            }
            float fraction = (last + 1) / (float) count;
            Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            ProgressIndicatorHelper.linearProgress(() -> fraction, base.then(FillModifiers.FILL_WIDTH), 0L, 0L, 0, 0.0f,
                    null, composer, 0, 0);
        }
        composer.endGroup();
    }

    public static void statusOverlay(BookLoader loader, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-760349375);
        PageWindow window = loader.pageWindow();
        DisplayText failure = null;
        boolean awaited = false;
        if (window != null) {
            for (PageItem page : window.items()) {
                if (page instanceof FailedPageItem && failure == null) {
                    failure = ((FailedPageItem) page).error;
                } else if (page instanceof BitmapPageItem && ((BitmapPageItem) page).bitmap == null) {
                    awaited = true;
                }
            }
        }
        if (failure != null) {
            composer.startReplaceGroup(-760341001);
            TextHelper.text(DisplayText.resolve(failure), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else if (awaited) {
            composer.startReplaceGroup(-760341002);
            ProgressIndicators.circular(modifier, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-760341003);
        }
        composer.endGroup();
        composer.endGroup();
    }
}
