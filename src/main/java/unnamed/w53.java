/*
 * Helpers under the name several files call: M marks an emptied slot of a shared flow's buffer,
 * and H stores a value in such a buffer at an index, masked by its length (a power of two).
 */
package unnamed;

public final class w53 {
    public static final Object M = new Object();

    private w53() {
    }

    public static void H(Object[] buffer, long index, Object value) {
        buffer[(int) index & (buffer.length - 1)] = value;
    }
}
