/*
 * Declares one operation that writes current state into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    /**
     * Saves the state to a Bundle.
     *
     * @return Bundle containing the saved state
     */
    public Bundle saveState();
}
