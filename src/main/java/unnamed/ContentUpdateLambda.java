/*
 * Composes the content of a dialog's layout (DialogLayout) again with the changed flags of the call it was
 * made for, when that call's group recomposes (kind 12).
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdateLambda implements BinaryFunction {
    public final DialogLayout layout;
    public final int changed;
    public final byte kind;

    public ContentUpdateLambda(DialogLayout layout, int changed, byte kind) {
        this.layout = layout;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        this.layout.content(Flags.update(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
