/*
 * The enter side of the reader's transition specs, by kind (17 to 21: fade, scale, slide); the
 * stand-in renderer does not animate, so each gives its target as it is.
 */
package unnamed;

public final class EnterSpecProvider implements ValueCallback {
    public final byte kind;

    public EnterSpecProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
