/*
 * Carries the resume state of DocumentSource.awaitDelegate, including the Mutex kept in mutex. o records the
 * result, sets the sign bit of label and calls awaitDelegate again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationWrapper3 extends ContinuationBaseAdapter {
    public Mutex mutex;
    public Object result;
    public int label;
    public final DocumentSource owner;

    public ContinuationWrapper3(DocumentSource owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelegate(this);
    }
}
