/*
 * Attaches a saved-state registry to its owner once, and only while the owner's lifecycle is still
 * INITIALIZED. performAttach calls onAttach on the registry owner, adds a Restarter observer, then
 * sets attached. A second call, or a call after initialization, fails instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRegistryController {
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;
    public final SavedStateAttachCallback registryOwner;
    public final ReadingModeParser components = new ReadingModeParser((byte) 3);
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean enabled = true;

    public SavedStateRegistryController(SavedStateOwner savedStateOwner, SavedStateAttachCallback onAttach) {
        this.owner = savedStateOwner;
        this.registryOwner = onAttach;
    }

    public final void performAttach() {
        HostLifecycleOwner lifecycleOwner = this.owner;
        // The lifecycle state is checked first, so a late call fails with the initialization
        // message even if the registry was never attached.
        if (lifecycleOwner.getLifecycle().currentState == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.registryOwner.onAttach();
                lifecycleOwner.getLifecycle().addObserver(new Restarter(this, (byte) 2));
                this.attached = true;
                return;
            }
            Logger.fail("SavedStateRegistry was already attached.");
            return;
        }
        Logger.fail("Restarter must be created only during owner's initialization stage");
    }
}
