/*
 * Blocks over one node, chosen by kind: 1 reads what an image node (ObservingNode) draws with, its
 * painter, so that the reads are observed while it is attached.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingAction implements Action0 {
    public final Object node;
    public final byte kind;

    public DelegatingAction(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PainterSource painter = ((ObservingNode) this.node).painter;
        return Unit.INSTANCE;
    }
}
