/*
 * Every entry an archive declares, as the unrar library lists it (encrypted and directory entries
 * included), before ArchivePathResolver decides what of it to extract or show.
 */
package unnamed;

import java.util.ArrayList;

public final class ArchiveListing {
    public final ArrayList entries;

    public ArchiveListing(ArrayList entries) {
        this.entries = entries;
    }
}
