/*
 * A book's listing from the paired Mac: its key, title and listing id, the files (FileEntry) and
 * the volumes they are grouped in, the indices of entries common to every volume and the total
 * size in bytes. Compared, hashed and printed field by field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Listing {
    public final String bookKey;
    public final String title;
    public final String listingId;
    public final List entries;
    public final List volumes;
    public final List commonEntryIndices;
    public final long totalSize;

    public Listing(String bookKey, String title, String listingId, List entries, List volumes, List commonEntryIndices, long totalSize) {
        this.bookKey = bookKey;
        this.title = title;
        this.listingId = listingId;
        this.entries = entries;
        this.volumes = volumes;
        this.commonEntryIndices = commonEntryIndices;
        this.totalSize = totalSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Listing)) {
            return false;
        }
        Listing other = (Listing) obj;
        return bookKey.equals(other.bookKey) && title.equals(other.title) && listingId.equals(other.listingId)
                && entries.equals(other.entries) && volumes.equals(other.volumes)
                && commonEntryIndices.equals(other.commonEntryIndices) && totalSize == other.totalSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookKey, title, listingId, entries, volumes, commonEntryIndices, totalSize);
    }

    @Override
    public String toString() {
        return "Listing(bookKey=" + bookKey + ", title=" + title + ", listingId=" + listingId + ", entries=" + entries
                + ", volumes=" + volumes + ", commonEntryIndices=" + commonEntryIndices + ", totalSize=" + totalSize + ")";
    }
}
