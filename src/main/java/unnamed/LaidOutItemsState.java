/*
 * A state that holds the latest LaidOutItemSet in e, so readers are recomposed when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class LaidOutItemsState {
    public final MutableState e;

    public LaidOutItemsState(MutableState e) {
        this.e = e;
    }
}
