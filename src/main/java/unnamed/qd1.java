/*
 * A map from a key to one value or to a MutableObjectList of the values stored under it (map).
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class qd1 {
    public final MutableScatterMap map;

    public qd1(MutableScatterMap map) {
        this.map = map;
    }
}
