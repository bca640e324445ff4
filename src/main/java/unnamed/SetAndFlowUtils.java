/*
 * Set helpers called from Java under this short name, delegating to kotlin.collections: v gives a
 * set's elements followed by those of an iterable, in that order, without repeats. B is the
 * runtime's snapshotFlow: the values block gives, read again each time a state it read changes.
 * z and A make a read-only set of one element or of the elements given.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class SetAndFlowUtils {
    private SetAndFlowUtils() {
    }

    public static LinkedHashSet v(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    public static Flow B(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static <T> Set<T> z(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> A(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
