/*
 * Small functions over one captured item, chosen by kind: 3 is the save step of a selectable
 * text's id (the registry's id is saved as it is), 29 the icon of a transfer row's cancel button
 * (the close icon).
 */
package unnamed;

import kotlin.Unit;

public final class ItemLambda implements ValueCallback, BinaryFunction {
    private static final IconImage CLOSE = new IconImage("Close");

    public final Object item;
    public final byte kind;

    public ItemLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconView.icon(CLOSE, null, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
