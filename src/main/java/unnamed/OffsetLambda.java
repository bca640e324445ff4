/*
 * Gives the line of a selectable's text that holds an offset (kind 1).
 */
package unnamed;

public final class OffsetLambda implements Action0 {
    public final OffsetOwner owner;
    public final int offset;
    public final byte kind;

    public OffsetLambda(OffsetOwner owner, int offset, byte kind) {
        this.owner = owner;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.mapping.layout.lineOf(this.offset);
    }
}
