/*
 * The changes a composer records for its applier, as a reusable content host adds one: the runtime
 * records and flushes its own, so changeList only keeps what is pushed here until the reader takes
 * a deactivation (ChangeOps.DEACTIVATE) from it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ChangeRecorder {
    public final ChangeList changeList = new ChangeList();

    public void flush(boolean all) {
    }

    boolean takeDeactivation() {
        boolean found = changeList.operations.remove(ChangeOps.DEACTIVATE);
        changeList.operations.clear();
        return found;
    }

    public static final class ChangeList {
        public final ArrayDeque<Object> operations = new ArrayDeque<>();
    }
}
