/*
 * Reads the bytes of an opened file descriptor, either as a stream from the start or at a given
 * offset, and tells the file's size. Closing closes the descriptor too.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

public final class ByteSource extends InputStream {
    public final ParcelFileDescriptor descriptor;
    private final FileInputStream stream;

    public ByteSource(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.stream = new FileInputStream(descriptor.getFileDescriptor());
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    public long size() throws IOException {
        return stream.getChannel().size();
    }

    // Reads up to length bytes starting at offset without moving the stream; fewer come back only
    // at the end of the file.
    public byte[] read(int length, long offset) throws IOException {
        FileChannel channel = stream.getChannel();
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, offset + buffer.position());
            if (n < 0) {
                break;
            }
        }
        byte[] bytes = buffer.array();
        return buffer.position() == length ? bytes : Arrays.copyOf(bytes, buffer.position());
    }

    @Override
    public void close() throws IOException {
        try {
            stream.close();
        } finally {
            descriptor.close();
        }
    }
}
