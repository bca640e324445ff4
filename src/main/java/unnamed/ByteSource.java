/*
 * A body of a known length read from a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSource {
    public final long length;
    private final InputStream input;

    public ByteSource(InputStream input, long length) {
        this.input = input;
        this.length = length;
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        return input.read(buffer, offset, count);
    }
}
