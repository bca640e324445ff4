/*
 * The maps behind a saved state handle: values holds the saved values by key, starting from the
 * initial state; providers holds the saved-state providers registered by key; states holds the
 * state flows handed out for keys, which set keeps up to date. provider saves the handle: it
 * takes each registered provider's state into values, then writes the keys and values to a Bundle.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateRegistryImpl {
    public final Map values;
    public final Map providers = new LinkedHashMap();
    public final Map states = new LinkedHashMap();
    public final SavedStateProvider provider = this::save;

    public StateRegistryImpl(Map initialState) {
        this.values = new LinkedHashMap(initialState);
    }

    private Bundle save() {
        for (Object entry : new ArrayList(this.providers.entrySet())) {
            set(((SavedStateProvider) ((Map.Entry) entry).getValue()).saveState(), (String) ((Map.Entry) entry).getKey());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", new ArrayList(this.values.keySet()));
        bundle.putSerializable("values", new ArrayList(this.values.values()));
        return bundle;
    }

    public final void set(Object value, String key) {
        this.values.put(key, value);
        MutableStateFlow state = (MutableStateFlow) this.states.get(key);
        if (state != null) {
            state.setValue(value);
        }
    }
}
