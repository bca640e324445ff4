/*
 * Keeps the attached nodes that registered with it; AttachableNode adds itself on attach and
 * removes itself on detach.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NodeRegistry {
    public final Set nodes = new LinkedHashSet();
}
