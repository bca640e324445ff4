/*
 * What the content of a row can ask of it (it is the row scope Defaults2 names too): weight gives a
 * child a share of the free width, align places one child across the row by its own vertical
 * alignment.
 */
package unnamed;

public final class RowReceiver implements Defaults2 {
    public static final RowReceiver INSTANCE = new RowReceiver();

    private RowReceiver() {
    }

    public final ComposeModifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    public final ComposeModifier align(Modifier modifier, VerticalBias alignment) {
        return modifier.then(FillModifiers.FILL_HEIGHT).then(new NodeElement(FillDirection.Vertical,
                new ShelfSortItemLambda(alignment, (byte) 14), alignment));
    }
}
