/*
 * Modifiers built once and reused, by key.
 */
package unnamed;

import java.util.HashMap;

public final class ModifierCache {
    public final HashMap entries = new HashMap();

    public Modifier get(Object key) {
        return (Modifier) this.entries.get(key);
    }

    public void put(Object key, Modifier modifier) {
        this.entries.put(key, modifier);
    }
}
