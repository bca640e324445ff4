/*
 * Holds a Resource for as long as a scope is entered. onEnter asks provider for it with
 * Keys.DEFAULT, onLeave disposes of it and drops the reference, and onAbandon does nothing.
 */
package unnamed;

public final class ManagedResourceObserver implements ScopeObserver {
    public final ValueCallback provider;
    public Resource resource;

    public ManagedResourceObserver(ValueCallback ValueCallback) {
        this.provider = ValueCallback;
    }

    @Override
    public final void onEnter() {
        this.resource = (Resource) this.provider.invoke(Keys.DEFAULT);
    }

    @Override
    public final void onAbandon() {
    }

    @Override
    public final void onLeave() {
        Resource Resource = this.resource;

        if (Resource != null) {
            Resource.dispose();
        }

        // The reference is cleared, so a second onLeave without a new onEnter does not dispose of
        // it twice.
        this.resource = null;
    }
}
