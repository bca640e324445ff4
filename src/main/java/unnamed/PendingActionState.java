/*
 * Holds an action waiting to run (c) and the state that tells whether it already ran (g).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PendingActionState {
    public final MutableState g;
    public PendingAction c;

    public PendingActionState(MutableState g, PendingAction c) {
        this.g = g;
        this.c = c;
    }
}
