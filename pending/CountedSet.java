/*
 * Abstract set marked read-only, whose size comes from the subclass's getSize.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, ReadOnlyMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
