/*
 * A map entry of a key (f) and a value; setValue is refused here, as the entries a map hands out
 * are read only unless a subclass writes through to its map.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyMapEntry implements Map.Entry {
    public final Object f;
    public final Object value;

    public ReadOnlyMapEntry(Object key, Object value, byte kind) {
        this.f = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.f;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
