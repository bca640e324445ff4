/*
 * One entry of an archive's index: its name, unpacked and packed sizes, the offset of its data in
 * the archive and whether it is a directory. The index keeps only stored entries it can read
 * directly, so none of them is encrypted.
 */
package unnamed;

public final class ArchiveEntry {
    public final String name;
    public final long size;
    public final long packedSize;
    public final long offset;
    public final boolean isDirectory;
    public final boolean isEncrypted;

    public ArchiveEntry(String name, long size, long packedSize, long offset, boolean isDirectory) {
        this.name = name;
        this.size = size;
        this.packedSize = packedSize;
        this.offset = offset;
        this.isDirectory = isDirectory;
        this.isEncrypted = false;
    }
}
