/*
 * A state that holds the latest LaidOutItemSet in e, so readers are recomposed when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class ux0 {
    public final MutableState e;

    public ux0(MutableState e) {
        this.e = e;
    }
}
