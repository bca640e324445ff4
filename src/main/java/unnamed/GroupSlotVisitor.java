/*
 * Blocks over the slots of a group, by kind: 12 is what removing a group does with each of its
 * slots (ResizeCellRule): a remembered value that observes its remembering (a RememberObserver) is
 * told it is forgotten once the changes are applied (a side effect of the tracker).
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;

public final class GroupSlotVisitor implements BinaryFunction {
    public final RememberTracker tracker;
    public final SlotWriter writer;
    public final byte kind;

    public GroupSlotVisitor(RememberTracker tracker, SlotWriter writer, byte kind) {
        this.tracker = tracker;
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object slot) {
        if (slot instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) slot;
            this.tracker.sideEffects.add((NoArgFunction) () -> {
                observer.onForgotten();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
