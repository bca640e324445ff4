/*
 * A map from a key to one value or to a MutableObjectList of the values stored under it (map).
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }
}
