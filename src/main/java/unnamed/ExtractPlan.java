/*
 * What extracting an archive will produce: the listing it was planned from, the files to write
 * (FileEntry, with their sizes and relative paths), the folders to create, the total unpacked size,
 * the book structure found among the pages and whether a known file type was seen.
 * ExtractionCache reads the total as unpackedSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ExtractPlan {
    public final ArchiveListing listing;
    public final ArrayList files;
    public final List directories;
    public final long totalSize;
    public final BookStructure structure;
    public final boolean hasKnownFile;

    public ExtractPlan(ArchiveListing listing, ArrayList files, List directories, long totalSize, BookStructure structure, boolean hasKnownFile) {
        this.listing = listing;
        this.files = files;
        this.directories = directories;
        this.totalSize = totalSize;
        this.structure = structure;
        this.hasKnownFile = hasKnownFile;
    }

    public long getUnpackedSize() {
        return totalSize;
    }
}
