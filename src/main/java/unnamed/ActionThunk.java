/*
 * Zero-argument action that passes its BookEntry to a ValueCallback and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ActionThunk implements Action0 {
    public final byte kind;
    public final ValueCallback action;
    public final BookEntry item;

    public ActionThunk(ValueCallback action, BookEntry item, byte kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Every kind, unknown ones included, makes the same call, so kind never changes the
        // result.
        switch (kind) {
            case 0: action.invoke(item); return Unit.INSTANCE;
            case 1: action.invoke(item); return Unit.INSTANCE;
            default: action.invoke(item); return Unit.INSTANCE;
        }
    }
}
