/*
 * The fields of a RAR 5 file header that the readers use: the unpacked size, whether it is a
 * directory, the compression method and the solid flag, and where the name lies in data (from
 * nameStart to nameEnd).
 */
package unnamed;

public final class EntryHeader {
    public final long unpackedSize;
    public final boolean directory;
    public final int method;
    public final boolean compressed;
    public final int nameStart;
    public final int nameEnd;
    public final byte[] data;

    public EntryHeader(long unpackedSize, boolean directory, int method, boolean compressed, int nameStart, int nameEnd, byte[] data) {
        this.unpackedSize = unpackedSize;
        this.directory = directory;
        this.method = method;
        this.compressed = compressed;
        this.nameStart = nameStart;
        this.nameEnd = nameEnd;
        this.data = data;
    }
}
