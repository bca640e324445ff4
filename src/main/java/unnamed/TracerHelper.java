/*
 * The composition locals of the Android host: the configuration and the context the content is
 * composed for (CompositionLocals2's firstLocal and secondLocal). Reading either where the host
 * provided none fails.
 */
package unnamed;

public final class TracerHelper {
    public static final LocalKey configurationLocal = CompositionLocals2.firstLocal;
    public static final LocalKey contextLocal = CompositionLocals2.secondLocal;

    private TracerHelper() {
    }
}
