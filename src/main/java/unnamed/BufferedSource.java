/*
 * The body of an answer as it is read: size is its length as the answer's headers give it (-1
 * when they give none); read fills a buffer from it (-1 at its end) and exhausted tells whether its
 * end is reached. readUpTo reads the whole body, failing with a BadResponseException when it is
 * longer than a cap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class BufferedSource {
    public final long size;
    private final PushbackInputStream input;

    public BufferedSource(InputStream input, long size) {
        this.input = new PushbackInputStream(input);
        this.size = size;
    }

    public boolean exhausted() throws IOException {
        int next = this.input.read();
        if (next < 0) {
            return true;
        }
        this.input.unread(next);
        return false;
    }

    public int read(byte[] buffer, int offset, int count) throws IOException {
        return this.input.read(buffer, offset, count);
    }

    public static byte[] readUpTo(BufferedSource source, long cap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read = source.read(buffer, 0, buffer.length); read >= 0; read = source.read(buffer, 0, buffer.length)) {
            if (out.size() + (long) read > cap) {
                throw new BadResponseException("body larger than " + cap + " bytes");
            }
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
