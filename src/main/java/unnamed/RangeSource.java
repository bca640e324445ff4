/*
 * A stretch of another archive source read as a source of its own, without copying: size bytes
 * starting at offset in source.
 */
package unnamed;

public final class RangeSource implements Archive {
    public final Archive source;
    public final long offset;
    public final long size;

    public RangeSource(Archive source, long offset, long size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public byte[] l(int count, long offset) {
        if (offset < 0 || offset >= this.size || count <= 0) {
            return new byte[0];
        }
        return this.source.l((int) Math.min(count, this.size - offset), this.offset + offset);
    }

    @Override
    public long a() {
        return this.size;
    }
}
