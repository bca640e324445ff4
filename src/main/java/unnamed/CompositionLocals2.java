/*
 * Creates six shared keys once in the static initializer, each from a provider or holder tagged
 * with a fixed byte. failNotPresent reports a local that has no value.
 */
package unnamed;

public abstract class CompositionLocals2 {
    public static final LocalKey firstLocal;
    public static final LocalKey secondLocal;
    public static final LazyLocal lazyLocal;
    public static final LocalKey thirdLocal;
    public static final LocalKey fourthLocal;
    public static final LocalKey fifthLocal;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 3);
        // firstLocal alone is built with 0 as its second argument; every other LocalKey here
        // passes 1.
        firstLocal = new LocalKey(defaultValueProvider, (byte) 0);
        DefaultValueProvider defaultValueProvider2 = new DefaultValueProvider((byte) 4);
        secondLocal = new LocalKey(defaultValueProvider2, (byte) 1);
        ByteTagHolder byteTagHolder = new ByteTagHolder((byte) 6);
        lazyLocal = new LazyLocal(byteTagHolder);
        DefaultValueProvider defaultValueProvider3 = new DefaultValueProvider((byte) 5);
        thirdLocal = new LocalKey(defaultValueProvider3, (byte) 1);
        fourthLocal = new LocalKey(new DefaultValueProvider((byte) 6), (byte) 1);
        fifthLocal = new LocalKey(new DefaultValueProvider((byte) 7), (byte) 1);
    }

    public static final void failNotPresent(String str) {
        // Always throws IllegalStateException naming the local, so it never returns normally.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
