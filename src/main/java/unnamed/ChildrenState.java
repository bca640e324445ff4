/*
 * Children and focus as a KeyedModifier exposes them: children is the list it holds, focused
 * whether it has focus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenState {
    public final ArrayList<Object> children = new ArrayList<>();
    public boolean focused;

    public final List getChildren() {
        return this.children;
    }
}
