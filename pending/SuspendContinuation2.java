/*
 * Continuation frame for pj.u whose fields keep values between resumptions.
 */
package unnamed;

public final class SuspendContinuation2 extends xv {
    public ag0 source;
    public nn job;
    public ll next;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendContinuation2(wv completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering pj.u with this frame marks the call as
        // a resumption.
        this.label |= Integer.MIN_VALUE;
        return pj.u(null, null, false, this);
    }
}
