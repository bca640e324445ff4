/*
 * Holds a shared DEFAULT built with 0. createDefault builds a new MutableObjectIntMap on every call.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class Defaults3 {
    public static final MutableObjectIntMap DEFAULT = new MutableObjectIntMap(0);

    public static final MutableObjectIntMap createDefault() {
        return new MutableObjectIntMap();
    }
}
