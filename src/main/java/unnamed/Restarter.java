/*
 * Lifecycle observers of a saved-state registry, chosen by kind. Kind 2 lets the registry's state
 * change from the owner's start until its stop, when the state is being saved.
 */
package unnamed;

public final class Restarter implements ElementVisitor {
    public final Object target;
    public final byte kind;

    public Restarter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(LifecycleOwner owner, LifecycleEvent event) {
        switch (this.kind) {
            case 2:
                if (event == LifecycleEvent.ON_START) {
                    ((SavedStateRegistryController) this.target).enabled = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    ((SavedStateRegistryController) this.target).enabled = false;
                }
                return;
            default:
                Logger.unreachable();
        }
    }
}
