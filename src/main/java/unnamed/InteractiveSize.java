/*
 * minimumSize makes a control at least 48 dp in both directions, so it can be tapped.
 */
package unnamed;

public final class InteractiveSize {
    public static final ComposeModifier minimumSize = FillModifiers.defaultMinSize(ModifierCompanion.INSTANCE, 48.0f, 48.0f);

    private InteractiveSize() {
    }
}
