/*
 * Reads unsigned little-endian integers out of a byte array at a position, as archive headers
 * store them.
 */
package unnamed;

public final class LittleEndian {
    private LittleEndian() {
    }

    public static int uint16(byte[] bytes, int position) {
        return (bytes[position] & 0xff) | (bytes[position + 1] & 0xff) << 8;
    }

    public static long uint32(byte[] bytes, int position) {
        return (long) uint16(bytes, position) | (long) uint16(bytes, position + 2) << 16;
    }

    public static long uint64(byte[] bytes, int position) {
        return uint32(bytes, position) | uint32(bytes, position + 4) << 32;
    }
}
