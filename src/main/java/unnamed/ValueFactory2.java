/*
 * Factory that returns a new lazy list state (ScopeLock) on each call, built from the captured capacity and 0.
 */
package unnamed;

public final class ValueFactory2 implements Action0 {
    public final int $capacity;

    public ValueFactory2(int i) {
        this.$capacity = i;
    }

    @Override
    public final Object invoke() {
        return new ScopeLock(this.$capacity, 0);
    }
}
