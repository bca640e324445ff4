/*
 * Runs one of several zero-argument actions on a bound receiver, picked by the variant byte given
 * at construction. Variant 0 starts loading on a StateLoader, 1 toggles select-all over the loaded
 * folder listing, 2 dismisses the StateLoader, and 3 or any higher value switches a BookLoader out
 * of interactive mode. Every call returns Unit. The receiver's type must match the variant, or the
 * cast throws ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class ActionRunner extends Callback0 implements Action0 {
    /**
     * Fixed for each instance, and it also decides which receiver type get() casts to.
     */
    public final byte variant;

    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0:
                ((StateLoader) receiver).startLoading();
                return unit;
            case 1: {
                StateLoader stateLoader = (StateLoader) receiver;
                LoadedState state = stateLoader.getState();
                if (state != null) {
                    Listing listing = state.listing;
                    if (listing == null) {
                        return unit;
                    }
                    List list = listing.volumes;
                    // While a load is running, the selection is left as it is.
                    if (((Boolean) stateLoader.loading.getValue()).booleanValue()) {
                        return unit;
                    }
                    Set<String> selectedIds = stateLoader.getSelectedIds();
                    // Throws NullPointerException at once if there is no selection set.
                    selectedIds.getClass();
                    // Clears the selection when every entry is already selected, otherwise selects all entries.
                    boolean allSelected = !list.isEmpty();
                    Iterator it = list.iterator();
                    while (allSelected && it.hasNext()) {
                        if (!selectedIds.contains(((VolumeEntry) it.next()).name)) {
                            allSelected = false;
                        }
                    }
                    Object newSelection;
                    if (allSelected) {
                        newSelection = EmptySet.INSTANCE;
                    } else {
                        // LinkedHashSet keeps the listing's order and drops repeated ids.
                        Collection collection = new LinkedHashSet();
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            collection.add(((VolumeEntry) it2.next()).name);
                        }
                        newSelection = collection;
                    }
                    stateLoader.selectedIds.setValue(newSelection);
                    // Any earlier error is cleared once the selection changes.
                    stateLoader.errorState.setValue(null);
                }
                return unit;
            }
            case 2:
                ((StateLoader) receiver).dismiss();
                return unit;
            case 3:
                ((BookLoader) receiver).setInteractive(false);
                return unit;
            default:
                ((BookLoader) receiver).setInteractive(false);
                return unit;
        }
    }
}
