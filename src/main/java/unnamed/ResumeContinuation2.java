/*
 * State holder for resuming owner.listChildNames. invokeSuspend stores the resumed value, sets the
 * sign bit of resumeState, and calls listChildNames again with null arguments and this
 * continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {

    public final SyncEngine owner;
    public Object value;
    public int resumeState;

    public ResumeContinuation2(SyncEngine owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.resumeState |= 0x80000000;
        Object retVal = owner.listChildNames(null, null, this);
        return retVal;
    }

}
