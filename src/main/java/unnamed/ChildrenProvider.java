/*
 * What gives the children it holds (for an index, which callers may leave null) and whether it has
 * focus (KeyedModifier, from a ChildrenState).
 */
package unnamed;

import java.util.List;

public interface ChildrenProvider {
    List children(Integer index);

    boolean isFocused();
}
