/*
 * Applies a fixed boolean to a SemanticsScope receiver through SemanticsFunctions.setSelected and returns the unit object Unit.INSTANCE.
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
        SemanticsScope receiver = (SemanticsScope) obj;
        // Every kind, including unknown ones, makes the same call, so kind changes nothing in the
        // result. A null receiver fails at getClass before SemanticsFunctions.setSelected runs.
        switch (this.kind) {
            case 0:
                receiver.getClass();
                SemanticsFunctions.setSelected(receiver, z);
                return unit;
            case 1:
                receiver.getClass();
                SemanticsFunctions.setSelected(receiver, z);
                return unit;
            case 2:
                receiver.getClass();
                SemanticsFunctions.setSelected(receiver, z);
                return unit;
            default:
                receiver.getClass();
                SemanticsFunctions.setSelected(receiver, z);
                return unit;
        }
    }
}
