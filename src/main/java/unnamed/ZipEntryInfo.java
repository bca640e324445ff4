/*
 * Describes one archive entry: its name, compression method, both sizes, local header offset and
 * encryption flag. It compares, hashes and prints field by field.
 */
package unnamed;

public final class ZipEntryInfo {
    public final String name;
    public final int compressionMethod;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long localHeaderOffset;
    public final boolean isEncrypted;

    public ZipEntryInfo(String name, int compressionMethod, long compressedSize, long uncompressedSize, long localHeaderOffset, boolean isEncrypted) {
        this.name = name;
        this.compressionMethod = compressionMethod;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.isEncrypted = isEncrypted;
    }

    /**
     * A directory is recognised only by a trailing slash or backslash in the name, so "docs/"
     * counts and "docs" does not. The sizes are never consulted.
     */
    public final boolean isDirectory() {
        String str = this.name;
        return str.endsWith("/") || str.endsWith("\\");
    }

    /**
     * equals, hashCode and isDirectory all dereference name, so name is expected to be non-null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZipEntryInfo) {
            ZipEntryInfo zipEntryInfo = (ZipEntryInfo) obj;
            if (this.name.equals(zipEntryInfo.name) && this.compressionMethod == zipEntryInfo.compressionMethod && this.compressedSize == zipEntryInfo.compressedSize && this.uncompressedSize == zipEntryInfo.uncompressedSize && this.localHeaderOffset == zipEntryInfo.localHeaderOffset && this.isEncrypted == zipEntryInfo.isEncrypted) {
                return true;
            }
        }
        return false;
    }

    /**
     * The fields are chained in declaration order with multiplier 31 through the Outlines helpers,
     * and the hash of the boolean is added last. This covers the same six fields that equals
     * compares.
     */
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        int combined = Outlines.addLongHash(Outlines.addLongHash(Outlines.addLongHash(Outlines.addIntHash(this.compressionMethod, hash, 31), 31, this.compressedSize), 31, this.uncompressedSize), 31, this.localHeaderOffset);
        return Boolean.hashCode(this.isEncrypted) + combined;
    }

    /**
     * The text begins with "ZipEntry(" rather than the class name.
     */
    public final String toString() {
        return "ZipEntry(name=" + this.name + ", compressionMethod=" + this.compressionMethod + ", compressedSize=" + this.compressedSize + ", uncompressedSize=" + this.uncompressedSize + ", localHeaderOffset=" + this.localHeaderOffset + ", isEncrypted=" + this.isEncrypted + ")";
    }
}
