/*
 * A state stored boxed so it can't be mistaken for another kind of state; value is what it holds.
 */
package unnamed;

public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
