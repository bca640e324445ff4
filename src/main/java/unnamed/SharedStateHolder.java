/*
 * A state the reader UI shares between its parts, by kind.
 */
package unnamed;

public final class SharedStateHolder {
    public final byte kind;
    public Object value;

    public SharedStateHolder(byte kind) {
        this.kind = kind;
    }
}
