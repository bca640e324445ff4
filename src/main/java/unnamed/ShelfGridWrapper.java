/*
 * Composes ComposeUtils2.ShelfGrid again with the arguments of the call it was made for, when that
 * call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

/**
 * One instance is made per call and kept as the block its group runs on restart; the fields hold
 * that call's arguments unchanged.
 */
public final class ShelfGridWrapper implements BinaryFunction {
    public final DeviceViewModel grid;
    public final ValueCallback onOpen;
    public final ValueCallback onLongPress;
    public final ValueCallback onMenu;
    public final float spacing;
    /**
     * The changed flags the first call received, reused on every restart.
     */
    public final int changed;

    public ShelfGridWrapper(DeviceViewModel grid, ValueCallback onOpen, ValueCallback onLongPress, ValueCallback onMenu, float spacing, int changed) {
        this.grid = grid;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.onMenu = onMenu;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.ShelfGrid(this.grid, this.onOpen, this.onLongPress, this.onMenu, this.spacing, (Composer) composer,
                Flags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
