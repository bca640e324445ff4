/*
 * What the content of a box can ask of it: align places one child by its own alignment, and
 * matchParentSize makes a child as large as the box the other children give.
 */
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl instance = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public final ComposeModifier align(Modifier modifier, BiasPoint alignment) {
        return modifier.then(new BoxChildElement(alignment, false));
    }

    public final ComposeModifier matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildElement(BiasPoint.CENTER, true));
    }

    public final ComposeModifier matchParentSize() {
        return matchParentSize(ModifierCompanion.INSTANCE);
    }
}
