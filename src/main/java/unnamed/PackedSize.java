/*
 * A size packed into one long, width in the high 32 bits and height in the low 32, boxed where an
 * object is needed; widthOf and heightOf read the two halves of a packed float size.
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float heightOf(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public final boolean equals(Object obj) {
        return obj instanceof PackedSize && ((PackedSize) obj).packed == this.packed;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
}
