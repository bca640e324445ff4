/*
 * Two-argument function reference to Remeasurer.minIntrinsicWidth, shared through INSTANCE.
 */
package unnamed;

public final class MinIntrinsicWidthFunction extends Callback0 implements BinaryFunction {
    public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction(2, Remeasurer.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed as an int and the result boxed; e.g. invoke(r, 100)
        // returns r.minIntrinsicWidth(100) as an Integer.
        return Integer.valueOf(((Remeasurer) obj).minIntrinsicWidth(((Number) obj2).intValue()));
    }

    public MinIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
