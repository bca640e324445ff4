/*
 * The composition locals of the Android host: the configuration and the context the content is
 * composed for. Reading either where the host provided none fails.
 */
package unnamed;

public final class TracerHelper {
    public static final LocalKey configurationLocal = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    }, (byte) 0);
    public static final LocalKey contextLocal = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    private TracerHelper() {
    }
}
