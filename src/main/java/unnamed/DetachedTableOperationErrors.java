/*
 * Where applying changes reports the composition's state when it fails, for changes applied to a
 * table apart from the composition's (InsertSlotsWithFixups, kind 27): the outer report and the writer of that table.
 */
package unnamed;

public final class DetachedTableOperationErrors implements OperationErrors {
    public final OperationErrors outer;
    public final SlotWriter writer;
    public final byte kind;

    public DetachedTableOperationErrors(OperationErrors outer, SlotWriter writer, byte kind) {
        this.outer = outer;
        this.writer = writer;
        this.kind = kind;
    }
}
