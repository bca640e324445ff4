/*
 * The saved states of a saveable state holder, read back from their map form: the saved values by
 * key, and the registries of the keys that are shown now (entries), whose values are saved anew.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.Map;

public final class RestoredState {
    public final Map values;
    public final MutableScatterMap entries = new MutableScatterMap();

    public RestoredState(Map values) {
        this.values = values;
    }
}
