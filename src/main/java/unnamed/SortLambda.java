/*
 * Orders the items of a list (kind 7): by their offset along the list's axis, first to last.
 */
package unnamed;

import java.util.Comparator;

public final class SortLambda implements Comparator {
    public final byte kind;

    public SortLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((ItemSpan) first).offset, ((ItemSpan) second).offset);
    }
}
