/*
 * The block that recomposes ReaderUiKt.StyledButton with the arguments, the changed flags (marked
 * as forced) and the defaults mask it was first called with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Keeps everything one StyledButton call received, so that the same call can be repeated later as
 * a BinaryFunction of composer and flags.
 */
public final class StyledButtonUpdate implements BinaryFunction {
    public final Action0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonColors colors;
    public final Shape shape;
    public final BinaryFunction content;
    public final int changed;
    /**
     * Passed back unchanged, so arguments that took their defaults in the first call take them
     * again.
     */
    public final int defaults;

    public StyledButtonUpdate(Action0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, BinaryFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // OR-ing in 1 sets bit 0 whatever the first call passed, and updateChangedFlags then
        // adjusts the result before it goes to StyledButton.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderUiKt.StyledButton(this.onClick, this.modifier, this.enabled, this.colors, this.shape, this.content, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
