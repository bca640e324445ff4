/*
 * materialize gives the modifier a layout node is emitted with. Compose expands modifiers built
 * with composition there; the app's modifiers are plain elements, so the chain is used as it is.
 */
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return modifier instanceof ComposeModifier ? (ComposeModifier) modifier : ModifierCompanion.INSTANCE.then(modifier);
    }
}
