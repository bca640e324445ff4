/*
 * The shared empty read-only set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * A single shared instance with a private constructor; its iterator yields nothing and size is
 * zero, so AbstractSet makes it equal to any empty set and refuses additions.
 */
public final class NoElementsSet extends AbstractSet {
    public static final NoElementsSet INSTANCE = new NoElementsSet();

    private NoElementsSet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
