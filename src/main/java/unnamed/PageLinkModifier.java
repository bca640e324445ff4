/*
 * A page operation (ChangeOperation) that follows a link. apply takes a ScopeUpdate from the first object
 * slot, looks it up in the layout state's link map and, on a match, pushes the current page onto a
 * page stack and makes the link target current.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;

public final class PageLinkModifier extends ChangeOperation {
    public static final PageLinkModifier DEFAULT = new PageLinkModifier(0, 1, 1);

    @Override
    public final void apply(OperationArgs parent, NodeApplier target, SlotWriter nameArg, RememberTracker layoutState, OperationErrors context) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) parent.objectAt(0);
        MutableScatterMap orderedMap = layoutState.linkMap;
        PageLink link = orderedMap != null ? (PageLink) orderedMap.get(scopeUpdate) : null;
        if (link != null) {
            ArrayList pageStack = layoutState.pageStack;
            // The stack is created on first use. With no link map, or no entry for the key, the
            // state stays unchanged.
            if (pageStack == null) {
                pageStack = new ArrayList();
                layoutState.pageStack = pageStack;
            }
            pageStack.add(layoutState.currentPage);
            layoutState.currentPage = link.target;
        }
    }

    public PageLinkModifier(int ints, int objects, int slots) {
        super(ints, objects, slots);
    }
}
