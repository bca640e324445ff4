/*
 * Carries the suspended state of ComicBookLoader.pruneByBudget. The frame, iterator, index, name,
 * context and offset fields keep that method's locals across suspensions.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class ResumingContinuation extends Continuation2 {
    public final ComicBookLoader owner;

    public File frame;
    public Iterator iterator;
    public int index;
    public String name;
    public FileStorage context;
    public long offset;

    public int resumeFlags;
    public Object value;

    public ResumingContinuation(ComicBookLoader owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Setting the sign bit marks this object as resumed. The arguments passed below are
        // therefore placeholders, and pruneByBudget takes its real state from this object.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.pruneByBudget(null, null, 0L, this);
    }
}
