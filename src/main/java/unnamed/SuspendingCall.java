/*
 * Stores the result it is resumed with and re-enters stepOwner.step, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {
    public long stateValue;
    public Object result;
    public final StepOwner stepOwner;
    public int labelBits;

    public SuspendingCall(StepOwner stepOwner, Continuation2 continuation2) {
        super(continuation2);
        this.stepOwner = stepOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of labelBits, keeping the lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-entry always passes 0L and null as the first two arguments, whatever the first call
        // used.
        return this.stepOwner.step(0L, null, this);
    }
}
