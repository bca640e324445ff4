/*
 * A persistent map: put gives a new map and leaves this one as it is. Its entries lie in root
 * (null for none), and size counts them.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(null, 0);

    public final MapNode root;
    public final int size;

    public PersistentMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root == null ? null : root.entries.get(key);
    }

    public PersistentMap put(Object key, Object value) {
        LinkedHashMap entries = root == null ? new LinkedHashMap() : new LinkedHashMap(root.entries);
        entries.put(key, value);
        return new PersistentMap(new MapNode(entries), entries.size());
    }
}
