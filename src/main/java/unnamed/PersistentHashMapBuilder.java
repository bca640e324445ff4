/*
 * A persistent hash map being built: put and remove change it in place, h counts its changes
 * (modCount), and f is the root of its trie, where an iterator's path starts.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PersistentHashMapBuilder extends LinkedHashMap {
    public Object f;
    public int h;

    @Override
    public Object put(Object key, Object value) {
        this.h++;
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        this.h++;
        return super.remove(key);
    }
}
