/*
 * One entry of an archive's index: its name, unpacked and packed sizes, the offset of its data in
 * the archive and whether it is a directory. The index keeps only stored entries it can read
 * directly, so none of them is encrypted. An archive's listing for extraction (LibraryStore.openRar5)
 * keeps every entry, with its path, whether it is encrypted, its kind (0 a file or folder, 1 a
 * service record such as a comment, 2 a link), whether its compression is one the extractor does
 * not know (unsupported), whether its header fails its checksum (corrupted) and whether its name is
 * well-formed UTF-8 (nameValid).
 */
package unnamed;

public final class ArchiveEntry {
    public final String name;
    public final long size;
    public final long packedSize;
    public final long offset;
    public final boolean isDirectory;
    public final boolean isEncrypted;
    public final String path;
    public final int kind;
    public final boolean unsupported;
    public final boolean corrupted;
    public final boolean nameValid;

    public ArchiveEntry(String name, long size, long packedSize, long offset, boolean isDirectory) {
        this(name, size, packedSize, offset, isDirectory, false, 0, false, false, true);
    }

    public ArchiveEntry(String name, long size, long packedSize, long offset, boolean isDirectory, boolean isEncrypted,
            int kind, boolean unsupported, boolean corrupted, boolean nameValid) {
        this.name = name;
        this.size = size;
        this.packedSize = packedSize;
        this.offset = offset;
        this.isDirectory = isDirectory;
        this.isEncrypted = isEncrypted;
        this.path = name;
        this.kind = kind;
        this.unsupported = unsupported;
        this.corrupted = corrupted;
        this.nameValid = nameValid;
    }
}
