/*
 * Holds the resume state for a suspended call to x4.b. o stores the result, sets the sign bit of
 * label and calls b again with itself and three null arguments.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBaseAdapter {
    public Object result;
    public int label;
    public final DiskCache owner;

    public ResultContinuation(DiskCache owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceEntry(null, null, null, this);
    }
}
