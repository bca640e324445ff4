/*
 * Applier operation that replays a FixupList into a separate DetachedSlotTable and then hands that source to the
 * current writer at an anchor. It reads the source from argument 1, the anchor from argument 0 and
 * the fixups from argument 2. It opens a writer on the source and closes it with e(false) on
 * failure or e(true) on success before touching writer.
 */
package unnamed;

public final class InsertSlotsWithFixups extends ChangeOperation {
    public static final InsertSlotsWithFixups c = new InsertSlotsWithFixups(0, 3, 1);

    public InsertSlotsWithFixups(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs arguments, NodeApplier applier, SlotWriter writer, RememberTracker rememberManager, OperationErrors errorContext) {
        DetachedSlotTable source = (DetachedSlotTable) arguments.objectAt(1);
        LookupKey anchor = (LookupKey) arguments.objectAt(0);
        FixupList fixups = (FixupList) arguments.objectAt(2);
        SlotWriter sourceWriter = source.d();
        try {
            DetachedTableOperationErrors context = errorContext != null ? new DetachedTableOperationErrors(errorContext, writer, (byte) 27) : null;
            // fixups.b must report R() true before a is replayed; otherwise qt.a is called with
            // the mismatch message.
            if (!fixups.b.R()) {
                Assertions.illegalState("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.a.Q(applier, sourceWriter, rememberManager, context);
        } catch (Throwable throwable) {
            // The source writer is closed with false before the throwable propagates, so a failed
            // replay never reaches the steps below.
            sourceWriter.e(false);
            throw throwable;
        }
        sourceWriter.e(true);
        writer.d();
        anchor.getClass();
        // writer.z receives the source and the position that source.a(anchor) computes, bracketed
        // by d() and j() on the target writer.
        writer.z(source, source.a(anchor));
        writer.j();
    }
}
