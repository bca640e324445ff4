/*
 * Helpers under the name the archive readers call, each handing over to the class that holds the
 * concept: readUInt16LE, readUInt32LE and readUInt64LE are LittleEndian's reads.
 */
package unnamed;

public final class TreeUtils {
    private TreeUtils() {
    }

    public static int readUInt16LE(int position, byte[] bytes) {
        return LittleEndian.uint16(bytes, position);
    }

    public static long readUInt32LE(int position, byte[] bytes) {
        return LittleEndian.uint32(bytes, position);
    }

    public static long readUInt64LE(int position, byte[] bytes) {
        return LittleEndian.uint64(bytes, position);
    }
}
