/*
 * The empty modifier, which every chain starts from. then returns the other chain unchanged and
 * foldIn visits nothing. INSTANCE, instance, EMPTY and a are the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements ComposeModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;
    public static final ModifierCompanion a = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public ComposeModifier then(Modifier other) {
        return (ComposeModifier) other;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
