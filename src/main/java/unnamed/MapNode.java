/*
 * The entries of a PersistentMap, never changed once made: remove gives a node without the key,
 * this node itself when the key is not there, or null when nothing is left.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapNode {
    final LinkedHashMap entries;

    MapNode(LinkedHashMap entries) {
        this.entries = entries;
    }

    public MapNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkedHashMap rest = new LinkedHashMap(entries);
        rest.remove(key);
        return rest.isEmpty() ? null : new MapNode(rest);
    }
}
