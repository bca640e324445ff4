/*
 * The search for Macs on the local network has started and found none yet.
 */
package unnamed

data object DiscoverySearching : MacDiscoveryResult
