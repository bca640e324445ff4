/*
 * What the content of a row asks of it under this name: weightModifier makes a child take the
 * width the other children leave (weight 1, filling it).
 */
package unnamed;

public final class RowScopeHelper {
    private RowScopeHelper() {
    }

    public static ComposeModifier weightModifier() {
        return new WeightModifier(1.0f, true);
    }
}
