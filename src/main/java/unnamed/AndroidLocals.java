/*
 * The composition local of the Android view that hosts the composition (CompositionLocals2's
 * fifthLocal, LocalView); the host provides it.
 */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = CompositionLocals2.fifthLocal;

    private AndroidLocals() {
    }
}
