/*
 * Exposes one slot of a BuilderMap as a live Map.Entry that reads and writes the map's key and
 * value arrays at a fixed index. It records the map's modCount when created, so every access after
 * a later modification throws ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntry {
    public final BuilderMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(BuilderMap map, int i) {
        this.map = map;
        this.index = i;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Equal to any Map.Entry with equal key and value, not only to other views.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry entry)) {
            return false;
        }
        return ReaderUiKt.areEqual(entry.getKey(), getKey())
                && ReaderUiKt.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.valuesArray;
        return values[this.index];
    }

    /**
     * Follows the Map.Entry rule, key hash XOR value hash with null as 0, so it agrees with other
     * entry types.
     */
    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // The map must be mutable. If it has no value array yet, one is allocated with the key
        // array's length, so the old value returned is null.
        checkForComodification();
        BuilderMap map = this.map;
        map.checkIsMutable();
        Object[] values = map.valuesArray;
        if (values == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                Logger.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }
        int i = this.index;
        Object obj = values[i];
        values[i] = value;
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
