/*
 * A change of focus under way in a focus owner: the focus nodes whose focus it may change and the
 * focus event nodes to tell of it, held until the transaction ends (ViewActionDispatcher kind 6
 * tells them, clears both and marks it no longer ongoing).
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class FocusTransaction {
    public final FocusOwnerImpl focusOwner;
    public final MutableScatterSet focusTargets = new MutableScatterSet(0);
    public final MutableScatterSet focusEvents = new MutableScatterSet(0);
    public boolean ongoing;

    public FocusTransaction(FocusOwnerImpl focusOwner) {
        this.focusOwner = focusOwner;
    }
}
