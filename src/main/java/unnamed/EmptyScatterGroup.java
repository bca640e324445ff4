/*
 * The control bytes of an empty androidx.collection scatter table, shared by every empty one.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

public final class EmptyScatterGroup {
    public static final long[] a = ScatterMapKt.EmptyGroup;

    private EmptyScatterGroup() {
    }
}
