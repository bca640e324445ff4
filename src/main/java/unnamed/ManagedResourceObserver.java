/*
 * Holds a Resource for as long as a scope is entered. onRemembered asks provider for it with
 * Keys.DEFAULT, onForgotten disposes of it and drops the reference, and onAbandoned does nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;

public final class ManagedResourceObserver implements RememberObserver {
    public final ValueCallback provider;
    public DisposableEffectResult resource;

    public ManagedResourceObserver(ValueCallback ValueCallback) {
        this.provider = ValueCallback;
    }

    @Override
    public final void onRemembered() {
        this.resource = (DisposableEffectResult) this.provider.invoke(Keys.DEFAULT);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult Resource = this.resource;

        if (Resource != null) {
            Resource.dispose();
        }

        // The reference is cleared, so a second onLeave without a new onEnter does not dispose of
        // it twice.
        this.resource = null;
    }
}
