/*
 * Keeps the state of ComicBookLoader.openBook while it is suspended, and its fields hold the
 * values that method saves between steps. invokeSuspend stores the resumed result, sets the sign
 * bit of state and calls openBook again with this object so it can carry on.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation5 extends ContinuationBase {
    public int state;
    public Object result;
    public final BookOpener host;
    public BookStructure cursor;
    public Resolver owner;
    public String name;
    public ArrayList pending;

    public SuspendContinuation5(BookOpener loader, ContinuationBase continuation) {
        super(continuation);
        this.host = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FileException, LoadFailure, EntryAccessException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.host.openBook(null, null, this);
    }
}
