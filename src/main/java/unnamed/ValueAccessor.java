/*
 * Reads a value for the receiver chosen by the kind byte: kind 2 gives the receiver's simple class
 * name, and every other kind reads the receiver as a State. getValue delegates to get, and
 * computeReflected returns the object itself (kotlin's Reflection.property0 of a property reference).
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

public final class ValueAccessor extends PropertyReference0 implements State {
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
    public final KCallable computeReflected() {
        return Reflection.property0(this);
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object instance = this.receiver;
        // Any kind but 2 casts to State, so a receiver of another type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((State) instance).getValue();
            case 1:
                return ((State) instance).getValue();
            case 2:
                return instance.getClass().getSimpleName();
            case 3:
                return ((State) instance).getValue();
            default:
                return ((State) instance).getValue();
        }
    }
}
