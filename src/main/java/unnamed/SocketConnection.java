/*
 * Wraps an SSL socket's streams for reading and writing: input goes through a 16384-byte buffer,
 * and output is the socket's own stream. Closing closes the socket itself, which also ends both
 * streams.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

import javax.net.ssl.SSLSocket;

public final class SocketConnection implements Closeable {
    public final SSLSocket socket;
    public final ResolvedAddress listener;
    public final BufferedInputStream source;
    public final OutputStream sink;
    public long counter;
    public int state;

    public SocketConnection(SSLSocket socket, ResolvedAddress listener, String label) throws IOException {
        this.socket = socket;
        this.listener = listener;
        this.source = new BufferedInputStream(socket.getInputStream(), 16384);
        OutputStream os = socket.getOutputStream();
        this.sink = os;
    }

    @Override
    public final void close() {
        try {
            // Any failure from closing, checked or not, propagates as the same object without
            // wrapping, because rethrow casts it to an unchecked type parameter.
            this.socket.close();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
