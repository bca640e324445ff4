/*
 * One two-argument function class for several small lambdas, chosen by the kind byte. Kinds 13,
 * 14 and 15 are the alignment functions of wrap-content modifiers: given the packed free space
 * (width high, height low) and the layout direction, they return the packed offset (x high, y
 * low) at which the content sits, by a horizontal Bias (13), a VerticalBias (14) or a BiasPoint
 * (15) held in value.
 */
package unnamed;

public final class ShelfSortItemLambda implements qj0 {
    public final Object value;
    public final byte kind;

    public ShelfSortItemLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 13: {
                long space = (Long) first;
                int x = ((Bias) this.value).align(0, (int) (space >> 32), (LayoutDirection) second);
                return (long) x << 32;
            }
            case 14: {
                long space = (Long) first;
                return (long) ((VerticalBias) this.value).align(0, (int) space) & 0xffffffffL;
            }
            case 15:
                return ((BiasPoint) this.value).align(0L, (Long) first, (LayoutDirection) second);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
