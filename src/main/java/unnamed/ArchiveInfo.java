/*
 * What a RAR archive's main header says: its archive flags, where the first block after that
 * header starts, and the offset of the locator record when the header has one.
 */
package unnamed;

public final class ArchiveInfo {
    public final long archiveFlags;
    public final long dataStart;
    public final Long locatorOffset;

    public ArchiveInfo(long archiveFlags, long dataStart, Long locatorOffset) {
        this.archiveFlags = archiveFlags;
        this.dataStart = dataStart;
        this.locatorOffset = locatorOffset;
    }
}
