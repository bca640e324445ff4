/*
 * Singleton change operation (ChangeOperation) built with 0, 0 and 3; its action passes writer.t and an GroupSlotVisitor in mode 12, built
 * from listener and writer, to writer.m.
 */
package unnamed;

public final class ResizeCellRule extends ChangeOperation {
    public static final ResizeCellRule INSTANCE = new ResizeCellRule(0, 0, 3);

    public ResizeCellRule(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker listener, OperationErrors scope) {
        writer.m(writer.t, new GroupSlotVisitor(listener, writer, (byte) 12));
    }
}
