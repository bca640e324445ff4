/*
 * The local network cannot be searched for Macs (no discovery service, or it failed to start).
 */
package unnamed;

public final class DiscoveryNetworkError implements MacDiscoveryResult {
    public static final DiscoveryNetworkError INSTANCE = new DiscoveryNetworkError();

    private DiscoveryNetworkError() {
    }

    @Override
    public final String toString() {
        return "DiscoveryNetworkError";
    }
}
