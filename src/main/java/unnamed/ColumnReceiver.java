/*
 * The scope a column gives its content (the content of a dropdown menu, a sheet section).
 */
package unnamed;

public final class ColumnReceiver {
    public static final ColumnReceiver INSTANCE = new ColumnReceiver();

    private ColumnReceiver() {
    }

    // weight gives a child a share of the free height (fillWeight a share of 1 that it fills), align
    // places one child across the column by its own horizontal alignment.
    public final ComposeModifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    public final ComposeModifier fillWeight(Modifier modifier) {
        return weight(modifier, 1.0f, true);
    }

    public final ComposeModifier align(Modifier modifier, Bias alignment) {
        return modifier.then(FillModifiers.FILL_WIDTH).then(new NodeElement(FillDirection.Horizontal,
                new ShelfSortItemLambda(alignment, (byte) 13), alignment));
    }
}
