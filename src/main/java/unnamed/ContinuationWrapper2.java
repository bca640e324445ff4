/*
 * Continuation frame for CoverStore.load (reached through CoverCache.readFile), which keeps the
 * tag, state, flags and last result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationWrapper2 extends ContinuationBaseAdapter {
    public String tag;
    public final CoverCache coverCache;
    public Mutex state;
    public int flags;
    public Object result;

    public ContinuationWrapper2(CoverCache coverCache, Continuation continuation) {
        super(continuation);
        this.coverCache = coverCache;
    }

    @Override
    public final Object o(Object obj) {
        // The resumed value is stored before load runs again, so the re-entered call can read it
        // from this frame.
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        return this.coverCache.readFile(null, this);
    }
}
