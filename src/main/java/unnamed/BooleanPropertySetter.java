/*
 * Applies a fixed boolean to an SemanticsPropertyReceiver receiver through SemanticsShortSetters.i and returns the unit object Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanPropertySetter implements ValueCallback {
    public final byte kind;
    public final boolean value;

    public BooleanPropertySetter(byte b, boolean z) {
        this.kind = b;
        this.value = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        boolean z = this.value;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Every kind, including unknown ones, makes the same call, so kind changes nothing in the
        // result. A null receiver fails at getClass before SemanticsShortSetters.i runs.
        switch (this.kind) {
            case 0:
                receiver.getClass();
                SemanticsShortSetters.i(receiver, z);
                return unit;
            case 1:
                receiver.getClass();
                SemanticsShortSetters.i(receiver, z);
                return unit;
            case 2:
                receiver.getClass();
                SemanticsShortSetters.i(receiver, z);
                return unit;
            default:
                receiver.getClass();
                SemanticsShortSetters.i(receiver, z);
                return unit;
        }
    }
}
