/*
 * One-argument callbacks on a captured object, by kind: 1 is the effect of a lazy item's content,
 * whose disposal drops the content made for the item (CachedContent), so it is made again when the
 * item comes back; 7 is the pairing code field's done action, which submits the code
 * (ServerPortEditor.submit).
 */
package unnamed;

import kotlin.Unit;

public final class MacAddressLambda implements ValueCallback {
    public final Object target;
    public final byte kind;

    public MacAddressLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                return new ActionWrapper(this.target, (byte) 1);
            case 7:
                ((ServerPortEditor) this.target).submit();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
