/*
 * Suspension state for BookLoader.fetchPage: it keeps the last result and the saved locals I$0 and
 * L$1 between suspensions, and on resume marks label's sign bit and calls fetchPage again with
 * itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends Continuation2 {
    public Object L$0;
    public int label;
    public final BookLoader this$0;

    public InvokeSuspendContinuation(BookLoader bookLoader, Continuation2 continuation) {
        super(continuation);
        this.this$0 = bookLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(0, this);
    }

    public int I$0;
    public BookSession L$1;
}
