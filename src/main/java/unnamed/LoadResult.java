/*
 * An opened file that can be read at any offset, such as an archive being indexed: its size, and
 * up to length bytes from an offset (fewer only at the end). Closing releases the file.
 */
package unnamed;

import java.io.Closeable;

public interface LoadResult extends Closeable {
    long getSize();

    byte[] readBytes(int length, long offset);
}
