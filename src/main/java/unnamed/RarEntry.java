/*
 * One file or folder a RAR 5 archive declares, as its headers list it: the name's bytes, the
 * unpacked size (0 for a folder), whether it is a folder, whether it is encrypted, the kind of link
 * it is (0 for none), and whether it is unsupported or corrupted.
 */
package unnamed;

public final class RarEntry {
    public final byte[] nameBytes;
    public final long size;
    public final boolean isDirectory;
    public final boolean isEncrypted;
    public final int redirectionType;
    public final boolean unsupported;
    public final boolean corrupted;

    public RarEntry(byte[] nameBytes, long size, boolean isDirectory, boolean isEncrypted, int redirectionType,
            boolean unsupported, boolean corrupted) {
        this.nameBytes = nameBytes;
        this.size = size;
        this.isDirectory = isDirectory;
        this.isEncrypted = isEncrypted;
        this.redirectionType = redirectionType;
        this.unsupported = unsupported;
        this.corrupted = corrupted;
    }
}
