/*
 * The common part of a RAR 5 block header: its type and flags, where the header ends in its
 * buffer, the size of the extra area at the end of the header, the size of the data that follows
 * the header, and where the type-specific fields start (bodyStart; also read as dataOffset,
 * fieldsOffset and bodyOffset). Kotlin code calls it BlockHeader.
 */
package unnamed;

public final class VintHeader {
    public final long type;
    public final long flags;
    public final int headerEnd;
    public final int extraSize;
    public final long dataSize;
    public final int bodyStart;
    public final int dataOffset;
    public final int fieldsOffset;
    public final int bodyOffset;

    public VintHeader(long type, long flags, int headerEnd, int extraSize, long dataSize, int bodyStart) {
        this.type = type;
        this.flags = flags;
        this.headerEnd = headerEnd;
        this.extraSize = extraSize;
        this.dataSize = dataSize;
        this.bodyStart = bodyStart;
        this.dataOffset = bodyStart;
        this.fieldsOffset = bodyStart;
        this.bodyOffset = bodyStart;
        this.headerSize = headerEnd;
    }

    // The header's whole length from the block start (its CRC included): headerEnd.
    public final int headerSize;
}
