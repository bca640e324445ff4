/*
 * Keeps saved values in a StateRegistryImpl, which starts either from an initial state map or from
 * EmptyEntries. get prefers a non-null value from a StateFlow registered under the key, and
 * otherwise falls back to the plain values map. put stores a non-null value only if its class is
 * in SavedStateTypes.ACCEPTED, and rejects any other value through Logger.report; a null value is
 * always stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

public final class SavedStateStore {
    public final StateRegistryImpl store;
    public final LinkedHashMap pendingKeys;

    public SavedStateStore(Map SavedStateSource) {
        this.pendingKeys = new LinkedHashMap();
        this.store = new StateRegistryImpl(SavedStateSource);
    }

    public SavedStateStore() {
        this.pendingKeys = new LinkedHashMap();
        this.store = new StateRegistryImpl(EmptyEntries.INSTANCE);
    }

    public final Object get(String str) {
        StateRegistryImpl registry = this.store;
        LinkedHashMap linkedHashMap = (LinkedHashMap) registry.values;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) registry.states;

        try {
            // A ClassCastException from any of the casts means the key holds an unexpected type.
            // The key is then removed from values, providers and states, and null is returned.
            StateFlow observableState = (StateFlow) linkedHashMap2.get(str);
            if (observableState != null) {
                Object value = observableState.getValue();
                // A state that holds null does not hide an entry in values. For example, a state
                // of null and a values entry of 5 return 5.
                if (value != null) {
                    return value;
                }
            }

            return linkedHashMap.get(str);
        } catch (ClassCastException unused) {
            linkedHashMap.remove(str);
            ((LinkedHashMap) registry.providers).remove(str);
            linkedHashMap2.remove(str);
            return null;
        }
    }

    public final void put(Object value, String str) {
        if (value != null) {

            ArrayList allowed = SavedStateTypes.ACCEPTED;

            if (allowed != null && allowed.isEmpty()) {
                Logger.report("Can't put value with type ", value.getClass(), " into saved state");
                return;
            }

            // Stores the value as soon as one accepted class matches it. Because isInstance is
            // used, subclasses of accepted types are accepted too.
            for (int i = 0; i < allowed.size(); i++) {
                Class clazz = (Class) allowed.get(i);
                if (clazz.isInstance(value)) {
                    pendingKeys.get(str);
                    store.set(value, str);
                    return;
                }
            }
            Logger.report("Can't put value with type ", value.getClass(), " into saved state");
            return;
        } else {
            ArrayList allowed = SavedStateTypes.ACCEPTED;
            pendingKeys.get(str);
            store.set(value, str);
            return;
        }
    }
}
