/*
 * Set helpers called from Java under this short name, delegating to kotlin.collections: v gives a
 * set's elements followed by those of an iterable, in that order, without repeats.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class ye2 {
    private ye2() {
    }

    public static LinkedHashSet v(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
