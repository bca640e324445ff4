/*
 * Placeholder implementation that only wraps one ch0 handle.
 */
package unnamed;

public final class DelegatingHandle implements Placeholder {
    public final ch0 handle;

    public DelegatingHandle(ch0 handle) {
        this.handle = handle;
    }
}
