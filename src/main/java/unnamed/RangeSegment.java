/*
 * A spread of two facing pages, first and second being consecutive page indices.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Two page indices shown side by side as one spread: firstPage gives first, pageIndices gives both
 * in first-then-second order, and equality and hashing compare the pair by value, so two instances
 * with the same indices match in sets or maps.
 */
public final class RangeSegment extends Spread {
    public final int first;
    public final int second;

    public RangeSegment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int firstPage() {
        return this.first;
    }

    @Override
    public List pageIndices() {
        return CollectionsKt.listOf(new Integer[]{this.first, this.second});
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RangeSegment)) {
            return false;
        }
        RangeSegment other = (RangeSegment) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public int hashCode() {
        // Order matters in the hash: (3, 4) gives 3*31+4 = 97, while (4, 3) gives 127.
        return Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "Pair(first=" + this.first + ", second=" + this.second + ")";
    }
}
