/*
 * The maps behind a saved state handle: values holds the saved values by key, starting from the
 * initial state; providers holds the saved-state providers registered by key; states holds the
 * state flows handed out for keys, which set keeps up to date.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateRegistryImpl {
    public final Map values;
    public final Map providers = new LinkedHashMap();
    public final Map states = new LinkedHashMap();

    public StateRegistryImpl(Map initialState) {
        this.values = new LinkedHashMap(initialState);
    }

    public final void set(Object value, String key) {
        this.values.put(key, value);
        MutableStateFlow state = (MutableStateFlow) this.states.get(key);
        if (state != null) {
            state.setValue(value);
        }
    }
}
