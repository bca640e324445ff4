/*
 * A spread that shows one half of a wide page: part 0 is the half read first, part 1 the other.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands for one half of a single page: firstPage and pageIndices both report only that page, so
 * both halves of a wide page point at the same index. Equality and hashCode use page and part
 * together, so the two halves of one page stay distinct.
 */
public final class PartSegment extends Spread {
    public final int page;
    public final int part;

    public PartSegment(int page, int part) {
        this.page = page;
        this.part = part;
    }

    @Override
    public int firstPage() {
        return this.page;
    }

    @Override
    public List pageIndices() {
        return CollectionsKt.listOf(this.page);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PartSegment)) {
            return false;
        }
        PartSegment other = (PartSegment) obj;
        return this.page == other.page && this.part == other.part;
    }

    @Override
    public int hashCode() {
        // Page 4, part 1 hashes to 4 * 31 + 1 = 125.
        return Integer.hashCode(this.page) * 31 + Integer.hashCode(this.part);
    }

    @Override
    public String toString() {
        return "Part(page=" + this.page + ", part=" + this.part + ")";
    }
}
