/*
 * Blocks given to the reader's transitions and rows, by kind. Kind 26 is a semantics block that
 * marks a row of options as one selectable group. Kinds 18 to 22 give the exit side of the
 * transition specs (fade, scale, slide); the stand-in renderer does not animate, so each gives its
 * target as it is.
 */
package unnamed;

import kotlin.Unit;

public final class ExitSpecProvider implements ValueCallback {
    public final byte kind;

    public ExitSpecProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 26) {
            ((SemanticsScope) value).set(SemanticsKeys.SelectableGroup, Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        return value;
    }
}
