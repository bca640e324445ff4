/*
 * Random access to the bytes of one file, as the archive readers read it: l reads count bytes
 * starting at offset, a gives the size. readRange, readBytes and readAt are l, length and getSize
 * are a, under the names the readers use.
 */
package unnamed;

public interface Archive {
    byte[] l(int count, long offset);

    long a();

    default byte[] readRange(int count, long offset) {
        return l(count, offset);
    }

    default byte[] readBytes(int count, long offset) {
        return l(count, offset);
    }

    default byte[] readAt(int count, long offset) {
        return l(count, offset);
    }

    default long length() {
        return a();
    }

    default long getSize() {
        return a();
    }
}
