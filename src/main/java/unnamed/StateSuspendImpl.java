/*
 * Continuation frame for DataHub.findEntry. It keeps a StateSnapshot, the resumed value and the
 * label between suspensions, and passes itself back to findEntry when resumed.
 */
package unnamed;

import java.util.Map;

public final class StateSuspendImpl extends ContinuationBase {
    public final DataHub owner;
    public Map state;
    public Object result;
    public int label;

    public StateSuspendImpl(DataHub dataHub, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = dataHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findEntry(null, this);
    }
}
