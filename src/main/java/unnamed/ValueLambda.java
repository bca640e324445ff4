/*
 * Callbacks over the reader's back-swipe offset and flag, chosen by kind: 4 runs when the reader
 * is placed and puts the offset back to 0, so the screen underneath is hidden again.
 */
package unnamed;

import kotlin.Unit;

public final class ValueLambda implements ValueCallback {
    public final FloatStateBox offset;
    public final LazyState flag;
    public final byte kind;

    public ValueLambda(FloatStateBox offset, LazyState flag, byte kind) {
        this.offset = offset;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.offset.setFloat(0.0f);
        return Unit.INSTANCE;
    }
}
