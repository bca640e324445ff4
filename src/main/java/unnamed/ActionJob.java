/*
 * Placement blocks, by kind: 10 places the content of a draggable value's anchors node
 * (AnimatedMeasureNode) at the value's offset along the node's orientation, in a lookahead pass at
 * the anchor of the value it moves to.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ActionJob implements ValueCallback {
    public final Factory scope;
    public final AnimatedMeasureNode node;
    public final Placeable placeable;
    public final byte kind;

    public ActionJob(Factory scope, AnimatedMeasureNode node, Placeable placeable, byte kind) {
        this.scope = scope;
        this.node = node;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DiskCache state = this.node.currentAnimatable;
        float offset = this.scope.isLookingAhead()
                ? state.getState().positionOf(((State) state.getTagIndex()).getValue())
                : state.getOffset();
        boolean vertical = this.node.wasLookingAhead == Orientation.vertical;
        PlacementScope.place((PlacementScope) obj, this.placeable, vertical ? 0 : Math.round(offset), vertical ? Math.round(offset) : 0);
        return Unit.INSTANCE;
    }
}
