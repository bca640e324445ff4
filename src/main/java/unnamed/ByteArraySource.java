/*
 * An archive's bytes held in memory, read like an opened file: l (readBytes) copies count bytes
 * from offset (fewer at the end), a (getSize) is the length, and closing has nothing to release.
 * kind says what the bytes were made from (6: an entry inflated out of an outer archive).
 */
package unnamed;

import java.util.Arrays;

public final class ByteArraySource implements LoadResult {
    public final byte[] bytes;
    public final byte kind;

    public ByteArraySource(byte[] bytes, byte kind) {
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public byte[] l(int count, long offset) {
        if (offset < 0 || offset >= this.bytes.length || count <= 0) {
            return new byte[0];
        }
        int start = (int) offset;
        return Arrays.copyOfRange(this.bytes, start, (int) Math.min((long) start + count, this.bytes.length));
    }

    @Override
    public long a() {
        return this.bytes.length;
    }

    @Override
    public long getSize() {
        return a();
    }

    @Override
    public byte[] readBytes(int length, long offset) {
        return l(length, offset);
    }

    @Override
    public void close() {
    }
}
