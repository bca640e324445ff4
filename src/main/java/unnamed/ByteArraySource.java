/*
 * An archive's bytes held in memory, read like a file: l copies count bytes from offset (fewer at
 * the end), a is the length. kind says what the bytes were made from (6: an entry inflated out of
 * an outer archive).
 */
package unnamed;

import java.util.Arrays;

public final class ByteArraySource implements Archive {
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
}
