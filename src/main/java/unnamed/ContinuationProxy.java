/*
 * Keeps the resume state of PairedMacRepository.loadMacs. o stores the result, sets the sign bit of
 * label and calls loadMacs again with itself.
 */
package unnamed;

public final class ContinuationProxy extends ContinuationBaseAdapter {
    public Object result;
    public int label;
    public final PairedMacRepository owner;

    public ContinuationProxy(PairedMacRepository owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMacs(this);
    }
}
