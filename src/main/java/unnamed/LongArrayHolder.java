/*
 * The empty metadata group of the hash maps of androidx.collection, under the name some code reads
 * it by.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

public final class LongArrayHolder {
    public static final long[] EMPTY = ScatterMapKt.EmptyGroup;

    private LongArrayHolder() {
    }
}
