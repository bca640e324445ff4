/*
 * The block that recomposes ReaderUiKt.ButtonContent with the arguments and changed flags it was
 * first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds every argument of one ButtonContent call, so that recomposition can repeat that call with
 * the same inputs.
 */
public final class ButtonContentUpdate implements BinaryFunction {
    public final Modifier modifier;
    public final Action0 onClick;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final BinaryFunction content;
    /**
     * These are the changed flags of the first call, not the flags passed when this block runs.
     */
    public final int changed;

    public ButtonContentUpdate(Modifier modifier, Action0 onClick, boolean enabled, Shape shape, ButtonColors colors, BinaryFunction content, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // OR-ing in bit 0 marks the call as forced before updateChangedFlags adjusts the flags for
        // a recomposing call; stored flags of 0, for example, become 1 before that step.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderUiKt.ButtonContent(this.modifier, this.onClick, this.enabled, this.shape, this.colors, this.content, c, flags);
        return Unit.INSTANCE;
    }
}
