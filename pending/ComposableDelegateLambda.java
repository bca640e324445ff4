/*
 * Captures the arguments of a ModeTextItem call so that the item can be composed again with the
 * same values.
 */
package unnamed;

public final class ComposableDelegateLambda implements qj0 {
    public final AiScope scope;
    public final boolean enabled;
    public final ThemeColors colors;
    public final boolean visible;
    public final long duration;
    public final gc1 shape;
    public final float alpha;
    public final int flags;

    public ComposableDelegateLambda(AiScope aiScope, boolean enabled, ThemeColors themeColors, boolean visible, long duration, float alpha, gc1 shape, int flags) {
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
        return zy2.a;
    }
}
