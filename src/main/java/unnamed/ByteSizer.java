/*
 * Traces the outline of an icon of the app's set onto an IconPathBuilder, by kind: 27 the chevron
 * pointing back (ValueConverter 2's chevron, mirrored); 25 (binding right to left) and 28
 * (volumes), whose outlines the first commit does not hold, a plain square as their placeholder.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSizer implements ValueCallback {
    public final byte kind;

    public ByteSizer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IconPathBuilder path = (IconPathBuilder) value;
        if (this.kind == 27) {
            path.moveTo(15.0f, 5.0f);
            path.lineTo(8.0f, 12.0f);
            path.lineTo(15.0f, 19.0f);
        } else {
            path.moveTo(4.0f, 4.0f);
            path.lineTo(20.0f, 4.0f);
            path.lineTo(20.0f, 20.0f);
            path.lineTo(4.0f, 20.0f);
            path.close();
        }
        return Unit.INSTANCE;
    }
}
