/*
 * State holder for resuming owner.saveEntryList. invokeSuspend saves the resumed result, sets the
 * sign bit of resumeState, and calls saveEntryList again with null arguments and this
 * continuation.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.sync.Mutex;

public final class RetryContinuation2 extends Continuation2 {

    public final LibraryStore owner;
    public Object input;
    public int resumeState;
    public Mutex holder;
    public String label;
    public List items;

    public RetryContinuation2(LibraryStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.resumeState |= 0x80000000;
        Object retVal = owner.saveVolumes(null, null, this);
        return retVal;
    }

}
