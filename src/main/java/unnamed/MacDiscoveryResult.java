/*
 * The state of the search for Macs on the local network: still searching, none found, a network
 * that cannot be searched, or the Macs found (Found). Each state is its own class.
 */
package unnamed;

public interface MacDiscoveryResult {
}
