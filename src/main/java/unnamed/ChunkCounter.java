/*
 * Slot-table operation that moves the writer forward to an anchored group, counts nodes on the
 * way, and stores that count in the vq0 given as operand 0.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ChunkCounter extends ChangeOperation {

    public static final ChunkCounter DEFAULT = new ChunkCounter(0, 2, 1);

    // Moves the writer up to the anchored group and stores how many nodes lie before it.
    @Override
    public final void apply(OperationArgs operation, NodeApplier applier, SlotWriter slots, RememberTracker manager, OperationErrors context) {
        Ref.IntRef counter = (Ref.IntRef) operation.objectAt(0);
        int target = slots.c((LookupKey) operation.objectAt(1));
        // The writer must start before the target; otherwise qt.a reports a failed check.
        if (slots.t >= target) {
            Preconditions.throwIllegalState("Check failed");
        }
        MathUtils.i0(slots, applier, target);
        int current = slots.t;
        int parent;
        // Follows parent links from v through D until x holds or the index goes negative.
        for (parent = slots.v; parent >= 0 && !slots.x(parent); parent = slots.D(slots.b, parent)) {
        }
        int index = parent + 1;
        int nodeCount = 0;
        // Counts from just after that parent up to the current slot. Where u(current, index)
        // holds, the walk steps in and resets the count if x holds; other groups add 1 or a masked
        // field of b and are skipped whole.
        while (index < current) {
            if (slots.u(current, index)) {
                if (slots.x(index)) {
                    nodeCount = 0;
                }
                index++;
                continue;
            }
            nodeCount += slots.x(index) ? 1 : slots.b[(slots.q(index) * 5) + 1] & 67108863;
            index += slots.t(index);
        }
        int position;
        // Advances to the target: groups where u(target, position) holds are entered, and a
        // flagged one hands its object to applier.b and resets the count. All others are skipped
        // by K, whose result is added.
        while (true) {
            position = slots.t;
            if (position >= target) {
                break;
            }
            if (slots.u(target, position)) {
                int start = slots.t;
                if (start < slots.u && (slots.b[(slots.q(start) * 5) + 1] & 1073741824) != 0) {
                    Object obj = slots.C(slots.t);
                    applier.down(obj);
                    nodeCount = 0;
                }
                slots.O();
                continue;
            }
            nodeCount += slots.K();
        }
        if (position != target) {
            Preconditions.throwIllegalState("Check failed");
        }
        counter.element = nodeCount;
    }

    public ChunkCounter(int first, int second, int third) {
        super(first, second, third);
    }
}
