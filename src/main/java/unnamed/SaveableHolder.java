/*
 * What rememberSaveable keeps in its slot: the saver, the registry and key the value is saved
 * under, the value (h) and the inputs it was made for (i). While remembered it is registered with
 * the registry as the provider of the value to save; update moves it to a new registry or key.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class SaveableHolder implements RememberObserver, Action0 {
    public ValueMapper saver;
    public SaveableRegistry registry;
    public String key;
    public Object h;
    public Object[] i;
    public RegistryEntry entry;

    public SaveableHolder(ValueMapper saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.h = value;
        this.i = inputs;
    }

    public final void update(ValueMapper saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.h = value;
        this.i = inputs;
        if (moved) {
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    private void register() {
        if (this.registry != null && this.entry == null) {
            this.entry = this.registry.a(this.key, this);
        }
    }

    private void unregister() {
        if (this.entry != null) {
            this.entry.unregister();
            this.entry = null;
        }
    }

    // The value to save: kept only when the registry can save it.
    @Override
    public Object invoke() {
        Object value = this.h;
        return value != null && this.registry != null && this.registry.d(value) ? value : null;
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }
}
