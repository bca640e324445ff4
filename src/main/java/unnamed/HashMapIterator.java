/*
 * Walks an index-based map ef by position and is itself the Map.Entry it hands out, so key, value
 * and setValue read or write the map at the current index. The entry methods only work between
 * next() and remove(); otherwise they call StdlibFailures.throwIllegalState with a message saying entries cannot be retained.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import androidx.collection.SimpleArrayMap;
import kotlin.jvm.internal.Intrinsics;

public final class HashMapIterator implements Iterator, Map.Entry {
    /**
     * True after next() until remove(); every entry accessor and remove check it.
     */
    public boolean mutated;
    public final SimpleArrayMap map;
    /**
     * Index of the last element; it starts at map.size() - 1 and drops by one on each remove.
     */
    public int lastIndex;
    /**
     * Current position, starting at -1 so that the first next() reaches 0.
     */
    public int index;

    public HashMapIterator(SimpleArrayMap map) {
        this.map = map;
        this.lastIndex = map.size() - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.mutated) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                if (Intrinsics.areEqual(key, this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        StdlibFailures.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.mutated) {
            return this.map.keyAt(this.index);
        }
        StdlibFailures.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.mutated) {
            return this.map.valueAt(this.index);
        }
        StdlibFailures.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // Example: with map.g of 3, lastIndex is 2 and next() succeeds for indices 0, 1 and 2.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.mutated) {
            Object g = this.map.keyAt(this.index);
            Object k = this.map.valueAt(this.index);
            int i = 0;
            // Key hash XOR value hash, with null counting as 0, as Map.Entry requires; a key hash
            // of 5 and a value hash of 3 give 6.
            int hashCode2 = g != null ? g.hashCode() : 0;
            if (k != null) {
                i = k.hashCode();
            }
            return hashCode2 ^ i;
        }
        StdlibFailures.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.mutated = true;
            // Returns itself, so a caller holding the result sees it move on the next call.
            return this;
        }
        StdlibFailures.throwEmptyCollection();
        return null;
    }

    @Override
    public final void remove() {
        if (this.mutated) {
            this.map.removeAt(this.index);
            // Stepping both back makes the following next() land on the same index again and stop
            // one element sooner.
            this.index--;
            this.lastIndex--;
            this.mutated = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.mutated) {
            return this.map.setValueAt(this.index, obj);
        }
        StdlibFailures.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
