/*
 * Reading progress of one book: the current page, the page count, when it was last opened (epoch
 * milliseconds) and the book's key. Compared as a value.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public final int currentPage;
    public final int totalPageCount;
    public final long lastOpened;
    public final String bookKey;

    public CacheKey2(int currentPage, int totalPageCount, long lastOpened, String bookKey) {
        this.currentPage = currentPage;
        this.totalPageCount = totalPageCount;
        this.lastOpened = lastOpened;
        this.bookKey = bookKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        return currentPage == other.currentPage && totalPageCount == other.totalPageCount
                && lastOpened == other.lastOpened && Objects.equals(bookKey, other.bookKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentPage, totalPageCount, lastOpened, bookKey);
    }

    @Override
    public String toString() {
        return "CacheKey2(currentPage=" + currentPage + ", totalPageCount=" + totalPageCount + ", lastOpened="
                + lastOpened + ", bookKey=" + bookKey + ")";
    }
}
