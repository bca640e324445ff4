/*
 * The focus nodes of a host whose focus state is to be checked again: invalidate has each let go
 * of focus it may no longer hold (FocusNode.invalidateFocus) and empties pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class FocusInvalidator {
    public final LinkedHashSet<Object> pending = new LinkedHashSet<>();

    public final void invalidate() {
        ArrayList<Object> nodes = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Object node : nodes) {
            if (node instanceof FocusNode) {
                ((FocusNode) node).invalidateFocus();
            }
        }
    }
}
