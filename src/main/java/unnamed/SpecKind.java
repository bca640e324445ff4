/*
 * Which of two ways a spec is applied, by kind (0 or 1).
 */
package unnamed;

public final class SpecKind {
    public final byte kind;

    public SpecKind(byte kind) {
        this.kind = kind;
    }
}
