/*
 * Continuation that records the resumed result in value, marks label, and re-enters
 * ArchiveBookScanner.scanArchive with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {

    public Object value;
    public int label;
    public final ArchiveBookScanner owner;

    public SuspendingContinuation2(ArchiveBookScanner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.value = p1;
        // set the sign bit of the label before re-entering the scanner
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.scanArchive(null, null, null, null, this);
    }
}
