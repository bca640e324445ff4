/*
 * Places a child that was measured 2 * padding larger than its parent reports, centred over it:
 * shifted back by padding on x (kind 1) or on y (kind 0).
 */
package unnamed;

import kotlin.Unit;

public final class PaddedPlacement implements ValueCallback {
    public final Placeable placeable;
    public final int padding;
    public final byte kind;

    public PaddedPlacement(Placeable placeable, int padding, byte kind) {
        this.placeable = placeable;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 1) {
            PlacementScope.placeRelative((PlacementScope) scope, this.placeable, -this.padding, 0);
        } else {
            PlacementScope.placeRelative((PlacementScope) scope, this.placeable, 0, -this.padding);
        }
        return Unit.INSTANCE;
    }
}
