/*
 * Continuation frame for OwnerResolver.resolve. It keeps the resumed value and label, and passes
 * itself back to resolve when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendImpl extends ContinuationBase {
    public final OwnerResolver owner;
    public Object result;
    public int label;

    public OwnerSuspendImpl(OwnerResolver ownerResolver, Continuation continuation) {
        super(continuation);
        this.owner = ownerResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
