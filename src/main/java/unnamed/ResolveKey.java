/*
 * The two-way converter of an animated type: factory turns a value into its animation vector, and
 * fromVector turns a vector back into a value.
 */
package unnamed;

public final class ResolveKey {
    public final ValueCallback factory;
    public final ValueCallback fromVector;

    public ResolveKey(ValueCallback factory, ValueCallback fromVector) {
        this.factory = factory;
        this.fromVector = fromVector;
    }
}
