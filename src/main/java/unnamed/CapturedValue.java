/*
 * A value captured once and handed out as it is by the supplier that holds it.
 */
package unnamed;

public final class CapturedValue {
    public final Object value;

    public CapturedValue(Object value) {
        this.value = value;
    }
}
