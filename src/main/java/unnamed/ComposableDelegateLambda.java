/*
 * Captures the arguments of a ModeTextItem call so that the item can be composed again with the
 * same values.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableDelegateLambda implements BinaryFunction {
    public final ToggleItem scope;
    public final boolean enabled;
    public final SpreadMode colors;
    public final boolean visible;
    public final long duration;
    public final Modifier shape;
    public final float alpha;
    public final int flags;

    public ComposableDelegateLambda(ToggleItem aiScope, boolean enabled, SpreadMode themeColors, boolean visible, long duration, float alpha, Modifier shape, int flags) {
        this.scope = aiScope;
        this.enabled = enabled;
        this.colors = themeColors;
        this.visible = visible;
        this.duration = duration;
        this.alpha = alpha;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces bit 0 of the saved change flags, then passes them with the new composer so that
        // ModeTextItem runs again with the captured arguments.
        int changed = Flags.updateFlags(this.flags | 1);
        ReaderUiKt.ModeTextItem(this.scope, this.enabled, this.colors, this.visible, this.duration, this.alpha, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
