/*
 * Walks an index-based map by position: kind 0 gives its keys, kind 1 its values. remove takes out
 * the element last given and steps back, so the walk goes on with the one that moved into its
 * place.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator {
    public final SimpleArrayMap map;
    public final byte kind;
    public int index;
    public boolean canRemove;

    // The keys of a map used as a set (DragNodeList).
    public NodeIterator(SimpleArrayMap map) {
        this(map, (byte) 0);
    }

    public NodeIterator(SimpleArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int at = this.index++;
        this.canRemove = true;
        return this.kind == 0 ? this.map.keyAt(at) : this.map.valueAt(at);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.map.removeAt(--this.index);
        this.canRemove = false;
    }
}
