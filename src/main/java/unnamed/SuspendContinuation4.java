/*
 * Holds the locals of LibraryStore.removeEntry between suspensions. Resuming through o stores the
 * delivered value in result, sets label's top bit, and calls removeEntry again with this object.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation4 extends ContinuationBaseAdapter {
    public Mutex state;
    public String tag;
    public List items;
    public Object result;
    public int label;
    public final LibraryStore libraryStore;

    public SuspendContinuation4(LibraryStore libraryStore, ContinuationBaseAdapter continuation) {
        super(continuation);
        this.libraryStore = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.libraryStore.removeEntry(null, this);
    }
}
