/*
 * The block that recomposes ReaderUiKt.ContentColumn (kind 5) or ViewerUtilsKt.LayoutWithContent
 * (kind 1) with the modifier, the content and the changed flags it was first called with, marked
 * as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ContentColumnUpdate implements BinaryFunction {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public ContentColumnUpdate(Modifier modifier, ComposableLambda content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            ViewerUtilsKt.LayoutWithContent((ComposeModifier) this.modifier, this.content, c, flags);
        } else {
            ReaderUiKt.ContentColumn(this.modifier, this.content, c, flags);
        }
        return Unit.INSTANCE;
    }
}
