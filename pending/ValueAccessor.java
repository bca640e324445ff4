/*
 * Reads a value for the receiver chosen by the kind byte: kind 2 gives the receiver's simple class
 * name, and every other kind reads the receiver as a StateHandle. getValue delegates to get, and
 * asHandle returns the object itself.
 */
package unnamed;

public final class ValueAccessor extends AbstractValue implements ValueSupplier {
    public final byte kind;

    public ValueAccessor(Object any, Class javaClass, String name, String signature, int i, byte kind) {
        super(any, javaClass, name, signature, i);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final ValueHandle asHandle() {
        k12.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object instance = this.receiver;
        // Any kind but 2 casts to StateHandle, so a receiver of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((StateHandle) instance).getValue();
            case 1:
                return ((StateHandle) instance).getValue();
            case 2:
                return instance.getClass().getSimpleName();
            case 3:
                return ((StateHandle) instance).getValue();
            default:
                return ((StateHandle) instance).getValue();
        }
    }
}
