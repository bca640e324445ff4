/*
 * A spread that shows one page alone.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A spread holding one page, which is both its first page and its only page index. Two such
 * spreads are equal exactly when they hold the same page, and hashing and the Single(page=n) text
 * follow that page.
 */
public final class SingleSegment extends Spread {
    public final int page;

    public SingleSegment(int page) {
        this.page = page;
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
        return obj instanceof SingleSegment && ((SingleSegment) obj).page == this.page;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public String toString() {
        return "Single(page=" + this.page + ")";
    }
}
