/*
 * The search for Macs on the local network found none.
 */
package unnamed;

public final class DiscoveryNotFound implements MacDiscoveryResult {
    public static final DiscoveryNotFound INSTANCE = new DiscoveryNotFound();

    private DiscoveryNotFound() {
    }

    @Override
    public final String toString() {
        return "DiscoveryNotFound";
    }
}
