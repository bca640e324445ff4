/*
 * Static per-thread holders with two helpers: one creates a shared NodeStack once and returns it, and
 * the other makes a derived state of a block, recomputed when the state it reads changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class CompositionCaches {
    public static final ThreadLocal SHARED_CACHE = new ThreadLocal();
    public static final ThreadLocal CACHE = new ThreadLocal();

    public static final NodeStack getSharedList() {
        ThreadLocal dataHub = CACHE;
        NodeStack list = (NodeStack) dataHub.get();
        // The stack is created empty on the first call and stored in CACHE, so later calls get the
        // same instance. SHARED_CACHE is not touched here.
        if (list == null) {
            list = new NodeStack(new Object[0]);
            dataHub.set(list);
        }
        return list;
    }

    public static final State wrap(Action0 block) {
        return SnapshotStateKt.derivedStateOf(block);
    }

    // The window insets of the window being composed.
    public static InsetsAccess current(Composer composer) {
        return InsetsAccess.current(composer);
    }
}
