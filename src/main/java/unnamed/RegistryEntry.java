/*
 * A provider's registration in a saveable-state registry: unregister takes the provider out of
 * the list kept under its key, and drops the key when no provider is left.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.List;

public final class RegistryEntry {
    public final MutableScatterMap providers;
    public final String key;
    public final NoArgFunction provider;

    public RegistryEntry(MutableScatterMap providers, String key, NoArgFunction provider) {
        this.providers = providers;
        this.key = key;
        this.provider = provider;
    }

    public final void unregister() {
        List list = (List) this.providers.remove(this.key);
        if (list != null) {
            list.remove(this.provider);
            if (!list.isEmpty()) {
                this.providers.set(this.key, list);
            }
        }
    }
}
