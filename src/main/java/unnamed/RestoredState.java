/*
 * Saved state read back from its map form: the saved values by key.
 */
package unnamed;

import java.util.Map;

public final class RestoredState {
    public final Map values;

    public RestoredState(Map values) {
        this.values = values;
    }
}
