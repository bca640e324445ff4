/*
 * Registers the store's saved-state provider under a key once per lifecycle. attach sets the flag,
 * observes the owner and registers the provider. ON_DESTROY clears the flag and stops observing,
 * so a later attach can succeed again.
 */
package unnamed;

public final class LifecycleAttacher implements ElementVisitor, AutoCloseable {
    public final String key;
    public final SavedStateStore store;
    public boolean attached;

    public LifecycleAttacher(String str, SavedStateStore savedStateStore) {
        this.key = str;
        this.store = savedStateStore;
    }

    @Override
    public final void accept(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * A second attach before destroy only logs an error and registers nothing.
     */
    public final void attach(StateHolder3 stateHolder3, Lifecycle lifecycleOwnerRef) {
        stateHolder3.getClass();
        lifecycleOwnerRef.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycleOwnerRef.addObserver(this);
            SavedStateProvider provider = (SavedStateProvider) this.store.store.provider;
            stateHolder3.registerProvider(this.key, provider);
            return;
        }
        Logger.error("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }
}
