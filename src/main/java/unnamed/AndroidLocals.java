/*
 * The composition local of the Android view that hosts the composition; the host provides it.
 */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }, (byte) 1);

    private AndroidLocals() {
    }
}
