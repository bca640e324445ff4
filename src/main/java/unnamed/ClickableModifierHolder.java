/*
 * A pointer input block, by kind: 1 takes every gesture on the scrim behind the reader's
 * controls so it does not reach the page below, 2 is a button's, which leaves gestures to the
 * button's click handling. The stand-in renderer delivers taps to nodes by their click semantics,
 * so the block has no events to read and ends at once.
 */
package unnamed;

import kotlin.Unit;

public final class ClickableModifierHolder implements BinaryFunction {
    public final byte kind;

    public ClickableModifierHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pointerScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
