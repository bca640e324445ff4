/*
 * A map entry that keeps its own value and, on setValue, also writes the new value into the
 * builder behind the owning iterator, provided the key is still there.
 */
package unnamed;

public final class HashMapEntryView extends ReadOnlyMapEntry {
    public final PersistentHashMapBuilderEntriesIterator map;
    public Object value;

    public HashMapEntryView(PersistentHashMapBuilderEntriesIterator owner, Object key, Object initialValue) {
        super(key, initialValue, (byte) 0);
        this.map = owner;
        this.value = initialValue;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object previous = this.value;
        this.value = obj;
        PersistentHashMapBuilderBaseIterator builderIterator = (PersistentHashMapBuilderBaseIterator) this.map.f;
        PersistentHashMapBuilder builder = builderIterator.h;
        Object key = this.f;
        // If the key has left the builder, only this entry's own copy of the value changes.
        if (!builder.containsKey(key)) {
            return previous;
        }
        boolean iterating = builderIterator.g;
        if (iterating) {
            if (iterating) {
                TrieNodeBaseIterator[] nodes = builderIterator.e;
                int i = builderIterator.f;
                TrieNodeBaseIterator node = nodes[i];
                Object currentKey = node.e[node.g];
                builder.put(key, obj);
                // After the put, builderIterator.c receives the key the iterator was positioned
                // on, its hash (0 for a null key) and builder.f, so iteration resumes from that
                // key.
                builderIterator.c(currentKey != null ? currentKey.hashCode() : 0, builder.f, currentKey, 0);
            } else {
                StdlibFailures.throwEmptyCollection();
                return null;
            }
        } else {
            builder.put(key, obj);
        }
        // builderIterator.k is refreshed from builder.h after every write made through this entry.
        builderIterator.k = builder.h;
        return previous;
    }
}
