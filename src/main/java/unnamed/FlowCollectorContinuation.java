/*
 * Holds the suspended locals of BookDataSource.buildRemoteRequest so the request-building
 * coroutine can pick up where it stopped.
 */
package unnamed;

public final class FlowCollectorContinuation extends ContinuationBase {
    public MacBook dispatcher;
    public BookRepository collector;
    public BookDataSource owner;
    public Object value;
    public int state;
    public final BookDataSource owner2;

    public FlowCollectorContinuation(BookDataSource bookDataSource, ContinuationBase continuation) {
        super(continuation);
        this.owner2 = bookDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner2.buildRemoteRequest(null, this);
    }
}
