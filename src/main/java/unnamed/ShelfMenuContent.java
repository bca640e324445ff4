/*
 * Composable wrapper that forwards the shelf list, current shelf, device list and five callbacks
 * to ComposeUtils.ShelfTopBar. Kind 0 is the normal entry and honours the composer's skip check.
 * Kind 1, built by the constructor that takes an int, always calls ShelfTopBar and ignores the
 * incoming change value.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ShelfMenuContent implements BinaryFunction {
    public final byte kind;
    public final List items, macItems;
    public final Shelf shelf;
    public final ComposableFunction1 onShelfSelected, onMacSelected;
    public final Action0 onAdd, onPair, onRemove;

    @Override
    public final Object invoke(Object a1, Object a2) {
        int changed;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) a1;
                changed = ((Integer) a2).intValue();
                // Skipping is possible only when the two low bits equal 2. For example, changed =
                // 2 lets the composer skip to the group end, while changed = 3 or 0 runs
                // ShelfTopBar.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeUtils.ShelfTopBar(this.items, this.shelf, this.macItems, this.onShelfSelected, this.onAdd, this.onPair, this.onMacSelected, this.onRemove, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer2 = (Composer) a1;
                ((Integer) a2).intValue();
                // The incoming value is unboxed but unused. ShelfTopBar instead receives
                // Flags.bitsFor(1) as its change flags.
                ComposeUtils.ShelfTopBar(this.items, this.shelf, this.macItems, this.onShelfSelected, this.onAdd, this.onPair, this.onMacSelected, this.onRemove, composer2, Flags.bitsFor(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ShelfMenuContent(List items, Shelf shelf, List macItems, ComposableFunction1 onShelfSelected, Action0 onAdd, Action0 onPair, ComposableFunction1 onMacSelected, Action0 onRemove) {
        this.kind = 0;
        this.items = items;
        this.shelf = shelf;
        this.macItems = macItems;
        this.onShelfSelected = onShelfSelected;
        this.onAdd = onAdd;
        this.onPair = onPair;
        this.onMacSelected = onMacSelected;
        this.onRemove = onRemove;
    }

    public ShelfMenuContent(List items, Shelf shelf, List macItems, ComposableFunction1 onShelfSelected, Action0 onAdd, Action0 onPair, ComposableFunction1 onMacSelected, Action0 onRemove, int changed) {
        this.kind = 1;
        this.items = items;
        this.shelf = shelf;
        this.macItems = macItems;
        this.onShelfSelected = onShelfSelected;
        this.onAdd = onAdd;
        this.onPair = onPair;
        this.onMacSelected = onMacSelected;
        this.onRemove = onRemove;
    }
}
