/*
 * What a node that measures text reads under observation (MiscTextUtils.P) so that it measures again when its
 * font has loaded: the font request's state (ClampedLayoutNode.cachedResult); kind 0 reads it
 * when the node attaches, kind 1 again after a change.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureAction implements Action0 {
    public final ClampedLayoutNode node;
    public final byte kind;

    public MeasureAction(ClampedLayoutNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.node.cachedResult != null) {
            this.node.cachedResult.getValue();
        }
        return Unit.INSTANCE;
    }
}
