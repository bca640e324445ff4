/*
 * The measure policy of a row: children side by side along the width, spread by a horizontal
 * arrangement and placed vertically by the alignment. remember keeps one policy per arrangement
 * and alignment in the composition.
 */
package unnamed;

public final class RowPolicy extends RowColumnPolicy {
    public final VerticalBias alignment;

    public RowPolicy(Arrangement arrangement, VerticalBias alignment) {
        super(false, arrangement);
        this.alignment = alignment;
    }

    @Override
    protected final int crossPosition(int size, int crossSize, LayoutDirection layoutDirection) {
        return this.alignment.align(size, crossSize);
    }

    public static RowPolicy remember(Arrangement arrangement, VerticalBias alignment, Composer composer) {
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (changed || policy == ComposerConstants.EMPTY) {
            policy = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(policy);
        }
        return (RowPolicy) policy;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RowPolicy && ((RowPolicy) obj).arrangement.equals(this.arrangement)
                && ((RowPolicy) obj).alignment.equals(this.alignment));
    }

    public final int hashCode() {
        return this.arrangement.hashCode() * 31 + this.alignment.hashCode();
    }
}
