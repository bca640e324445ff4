/*
 * Holds the suspended locals of ContentFileOpener.runWithCancellation so that the call can be
 * resumed later.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class ProducerContinuation extends ContinuationBase {
    public ReadSession dispatcher;
    public Deferred collector;
    public Object value;
    public int state;
    public final ContentFileOpener owner;

    public ProducerContinuation(ContentFileOpener contentFileOpener, ContinuationBase continuation) {
        super(continuation);
        this.owner = contentFileOpener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.runWithCancellation(null, this);
    }
}
