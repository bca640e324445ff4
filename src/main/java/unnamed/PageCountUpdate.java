/*
 * The block that recomposes ReaderUiKt.PageCountLayout (kind 8) with the loader, the modifier and
 * the changed flags it was first called with, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PageCountUpdate implements BinaryFunction {
    public final BookLoader bookLoader;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public PageCountUpdate(BookLoader bookLoader, Modifier modifier, int changed, byte kind) {
        this.bookLoader = bookLoader;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderUiKt.PageCountLayout(this.bookLoader, this.modifier, c, flags);
        return Unit.INSTANCE;
    }
}
