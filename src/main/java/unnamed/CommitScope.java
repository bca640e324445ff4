/*
 * Changes waiting to be applied after a snapshot commit. E tells whether any are waiting; y1
 * applies them (all of them when the flag is true, else only the first). A failure goes to the
 * error sink y. X is the registration of the commit listener, removed when the scope is done.
 */
package unnamed;

import java.util.ArrayList;

public final class CommitScope {
    public final ErrorSink y = new ErrorSink();
    public ListenerHandle X;
    public final ArrayList<Action0> pending = new ArrayList<>();

    public final boolean E() {
        return !this.pending.isEmpty();
    }

    public final void y1(boolean all) {
        do {
            this.pending.remove(0).invoke();
        } while (all && !this.pending.isEmpty());
    }
}
