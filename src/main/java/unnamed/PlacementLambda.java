/*
 * Placement blocks over one measured child, by kind: 0 and 3 place it at the layout's origin.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLambda implements ValueCallback {
    public final Placeable placeable;
    public final byte kind;

    public PlacementLambda(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope.place((PlacementScope) scope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
