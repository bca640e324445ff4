/*
 * Wraps one byte; the constructor keeps only the low 8 bits, so 300 becomes 44.
 */
package unnamed;

/**
 * An immutable value holder for a byte. The constructor narrows an
 * {@code int} to byte (truncating higher bits).
 */
public final class ByteValue extends ValueBase {

    public final byte value;

    public ByteValue(int value) {
        super();
        this.value = (byte) value;
    }
}
