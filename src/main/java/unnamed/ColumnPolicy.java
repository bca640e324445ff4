/*
 * The measure policy of a column: children one under another, spread by a vertical arrangement
 * and placed horizontally by the alignment (mirrored right to left). remember keeps one policy per
 * arrangement and alignment in the composition.
 */
package unnamed;

public final class ColumnPolicy extends RowColumnPolicy {
    public final Bias alignment;

    public ColumnPolicy(Arrangement arrangement, Bias alignment) {
        super(true, arrangement);
        this.alignment = alignment;
    }

    @Override
    protected final int crossPosition(int size, int crossSize, LayoutDirection layoutDirection) {
        return this.alignment.align(size, crossSize, layoutDirection);
    }

    public static ColumnPolicy remember(Arrangement arrangement, Bias alignment, Composer composer) {
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (changed || policy == ComposerConstants.EMPTY) {
            policy = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (ColumnPolicy) policy;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ColumnPolicy && ((ColumnPolicy) obj).arrangement.equals(this.arrangement)
                && ((ColumnPolicy) obj).alignment.equals(this.alignment));
    }

    public final int hashCode() {
        return this.arrangement.hashCode() * 31 + this.alignment.hashCode();
    }
}
