/*
 * Provides saved-state support on top of a keyed registry. Its own state is restored from, and
 * saved back under, one fixed key. All other registry calls are passed straight to the owner. The
 * controller and registry are both created lazily. Because the constructor restores before it
 * registers the save provider, earlier saved state is read first.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements SaveableRegistry, SavedStateOwner {
    public final SaveableRegistry owner;
    public StateHolder3 controller;
    public Lifecycle registry;

    public SavedStateOwnerDelegate(SaveableRegistry keyedProviderRegistry) {
        this.owner = keyedProviderRegistry;
        // Any restored value that is not a Bundle is ignored, as if no state had been saved.
        Object f = keyedProviderRegistry.f("androidx.savedstate.SavedStateRegistry");
        Bundle savedState = null;
        if (f instanceof Bundle) {
            savedState = (Bundle) f;
        }
        if (savedState != null) {
            restoreState(savedState);
        }
        // Registers a provider under the same key, so the state written at save time is read back
        // by the constructor next time.
        keyedProviderRegistry.a("androidx.savedstate.SavedStateRegistry", new OwnerStateLambda(this, (byte) 17));
    }

    @Override
    public final RegistryEntry a(String str, NoArgFunction valueProvider) {
        return this.owner.a(str, valueProvider);
    }

    @Override // unnamed.SavedStateOwner
    public final StateHolder3 getStateHolder() {
        // Calling with null means that, when nothing was restored in the constructor, the
        // controller is created and restored from no state.
        return (StateHolder3) restoreState(null);
    }

    @Override
    public final boolean d(Object obj) {
        return this.owner.d(obj);
    }

    @Override
    public final Map e() {
        return this.owner.e();
    }

    @Override
    public final Object f(String str) {
        return this.owner.f(str);
    }

    @Override // unnamed.SavedStateOwner
    public final Lifecycle getLifecycle() {
        Lifecycle savedStateRegistry = this.registry;
        if (savedStateRegistry == null) {
            savedStateRegistry = new Lifecycle(this);
            this.registry = savedStateRegistry;
        }
        return savedStateRegistry;
    }

    /**
     * Only the first call creates the controller and restores it from the given bundle. Later
     * calls return the existing controller and ignore their argument.
     */
    public final StateHolder3 restoreState(Bundle bundle) {
        StateHolder3 savedStateRegistryController = this.controller;
        if (savedStateRegistryController == null) {
            SavedStateRegistryController registryController = new SavedStateRegistryController(this, new OwnerStateLambda(this, (byte) 19));
            savedStateRegistryController = new StateHolder3(registryController, (byte) 5);
            this.controller = savedStateRegistryController;
            savedStateRegistryController.restoreState(bundle);
        }
        return savedStateRegistryController;
    }
}
