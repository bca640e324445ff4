/*
 * Suspension state for ShelfRepository.fetchUser, keeping the last result and an EndpointAddress
 * across suspensions. On resume it marks label's sign bit and calls fetchUser again with itself.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public Object L$0;
    public int label;
    public final ShelfRepository this$0;

    public ProcessContinuation(ShelfRepository shelfRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = shelfRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUser(this);
    }

    public EndpointAddress L$1;
}
