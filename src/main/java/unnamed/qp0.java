/*
 * Where applying changes reports the composition's state when it fails, for changes applied to a
 * table apart from the composition's (nj1, kind 27): the outer report and the writer of that table.
 */
package unnamed;

public final class qp0 implements OperationErrors {
    public final OperationErrors outer;
    public final rj2 writer;
    public final byte kind;

    public qp0(OperationErrors outer, rj2 writer, byte kind) {
        this.outer = outer;
        this.writer = writer;
        this.kind = kind;
    }
}
