/*
 * Holds one shared MutableScatterSet, created eagerly with argument 0, as a default instance.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public abstract class Defaults4 {
    public static final MutableScatterSet defaultInstance = new MutableScatterSet(0);
}
