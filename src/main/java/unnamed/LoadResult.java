/*
 * An opened file that can be read at any offset, such as an archive being indexed: its size, and
 * up to length bytes from an offset (fewer only at the end). Closing releases the file.
 */
package unnamed;

import java.io.Closeable;

public interface LoadResult extends Closeable, Archive {
    long getSize();

    byte[] readBytes(int length, long offset);

    // The names the archive readers read it by (Archive): l reads, a gives the size.
    @Override
    default byte[] l(int count, long offset) {
        return readBytes(count, offset);
    }

    @Override
    default long a() {
        return getSize();
    }
}
