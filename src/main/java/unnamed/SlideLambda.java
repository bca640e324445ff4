/*
 * The content of a selection area (kind 1): a box carrying the area's modifier around the
 * content, so that the text inside it can be selected; selection holds the current selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlideLambda implements BinaryFunction {
    public final Modifier modifier;
    public final LazyState selection;
    public final Function2 content;
    public final byte kind;

    public SlideLambda(Modifier modifier, LazyState selection, Function2 content, byte kind) {
        this.modifier = modifier;
        this.selection = selection;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            NodeEmitter.box(composer, BiasPoint.TOP_START, this.modifier, (inner, f) -> {
                this.content.invoke(inner, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
