/*
 * The Box composable under the name some screens call: box is NodeEmitter.box with the children at
 * the top start. chooseLayout picks what a book opens in for the reader's open pass: as it was closed
 * (position); else in the mode kept in the settings, or single pages for a book of spreads
 * (autoDetected) and spreads for any other, with the binding chosen last in the settings, the book's
 * own or right to left, and the fit mode it was last opened with. sizesOf gives the view's size each
 * time the viewport state changes, starting with the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        NodeEmitter.box(composer, BiasPoint.TOP_START, modifier, content);
    }

    public static LayoutChoice chooseLayout(BookProgress position, int count, boolean autoDetected, PageBinding binding,
            FitMode fitMode, PageBinding direction, ReadingMode mode, String style) {
        if (position != null) {
            return new LayoutChoice(position.mode, position.binding, position.fitMode, position.currentPage, style);
        }
        return new LayoutChoice(
                mode != null ? mode : autoDetected ? ReadingMode.single : ReadingMode.spread,
                binding != null ? binding : direction != null ? direction : PageBinding.rightToLeft,
                fitMode != null ? fitMode : FitMode.fitScreen,
                null,
                style);
    }

    public static kotlinx.coroutines.flow.Flow<PageSize> sizesOf(androidx.compose.runtime.MutableState<Viewport> state) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(() -> state.getValue().view);
    }
}
