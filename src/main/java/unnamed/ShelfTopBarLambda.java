/*
 * The block that recomposes ComposeUtils.shelfTopBar with the arguments and changed flags it was
 * first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;

/**
 * One instance is made per call of shelfTopBar and kept as the block its group runs on restart;
 * the fields are that call's arguments, in parameter order.
 */
public final class ShelfTopBarLambda implements BinaryFunction {
    public final List shelves;
    public final Shelf shelf;
    public final ShelfSortMode sortMode;
    public final List macItems;
    public final ComposableFunction1 onShelfSelected;
    public final Action0 onAdd;
    public final Action0 onPair;
    public final ComposableFunction1 onMacSelected;
    public final Action0 onRemove;
    public final ValueCallback onSortSelected;
    public final Action0 onSettings;
    /**
     * The changed flags the first call received; every restart reuses them rather than the flags
     * it is handed.
     */
    public final int changed;

    public ShelfTopBarLambda(List shelves, Shelf shelf, ShelfSortMode sortMode, List macItems, ComposableFunction1 onShelfSelected,
            Action0 onAdd, Action0 onPair, ComposableFunction1 onMacSelected, Action0 onRemove, ValueCallback onSortSelected,
            Action0 onSettings, int changed) {
        this.shelves = shelves;
        this.shelf = shelf;
        this.sortMode = sortMode;
        this.macItems = macItems;
        this.onShelfSelected = onShelfSelected;
        this.onAdd = onAdd;
        this.onPair = onPair;
        this.onMacSelected = onMacSelected;
        this.onRemove = onRemove;
        this.onSortSelected = onSortSelected;
        this.onSettings = onSettings;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.shelfTopBar(this.shelves, this.shelf, this.sortMode, this.macItems, this.onShelfSelected, this.onAdd, this.onPair,
                this.onMacSelected, this.onRemove, this.onSortSelected, this.onSettings, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
