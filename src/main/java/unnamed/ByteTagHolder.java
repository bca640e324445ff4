/*
 * Small one-argument callbacks without captures, chosen by kind: 17 is a tap handler that leaves
 * the tap to the view underneath (it does nothing), 21 gives back the value it is handed, as a
 * saver's restore step does for a value saved as it is, and the others do nothing and give Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ByteTagHolder implements ValueCallback {
    public final byte kind;

    public ByteTagHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 21:
                return value;
            default:
                return Unit.INSTANCE;
        }
    }
}
