/*
 * Value holding three lists for volumes, pages and nested documents, with equality and hash taken
 * over all three in that order.
 */
package unnamed;

import java.util.List;

public final class BookStructure {
    public final List volumes;
    public final List pages;
    public final List nestedDocuments;

    public BookStructure(List volumes, List pages, List nestedDocuments) {
        this.volumes = volumes;
        this.pages = pages;
        this.nestedDocuments = nestedDocuments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BookStructure) {
            BookStructure bookStructure = (BookStructure) obj;
            // Lists are compared with equals, so element order matters.
            if (this.volumes.equals(bookStructure.volumes) && this.pages.equals(bookStructure.pages) && this.nestedDocuments.equals(bookStructure.nestedDocuments)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 × (31 × volumes + pages) + nestedDocuments; list hashes of 1, 2 and 3 give
        // 1026.
        return this.nestedDocuments.hashCode() + ((this.pages.hashCode() + (this.volumes.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BookStructure(volumes=" + this.volumes + ", pages=" + this.pages + ", nestedDocuments=" + this.nestedDocuments + ")";
    }
}
