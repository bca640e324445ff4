/*
 * The snapshot system's shared state under the name some files use, beside the runtime's own
 * snapshots: c is the lock its lists change under, i the observers told of every state write and h
 * those told of applied changes (a copy is swapped in when one changes, so a reader holds a stable
 * list). i(first, second, merge) gives one read observer running both (the first, then the second)
 * when merging and both are there, else whichever is there.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotSharedState {
    public static final Object c = new Object();
    public static List i = Collections.emptyList();
    public static List h = Collections.emptyList();

    private SnapshotSharedState() {
    }

    public static OneArgFunction i(OneArgFunction first, OneArgFunction second, boolean merge) {
        if (!merge || first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
