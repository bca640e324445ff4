/*
 * Keeps the resume state of LicenseApi.verify. o stores the result, sets the sign bit of label and
 * calls verify again with two null arguments and itself.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationBaseAdapter {
    public Object result;
    public int label;
    public final LicenseApi owner;

    public StateContinuation2(LicenseApi owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verify(null, (byte) 0, this);
    }
}
