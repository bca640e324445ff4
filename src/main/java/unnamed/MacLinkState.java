/*
 * The paired Mac could not be reached, with what was learnt on the way: the addresses that were
 * tried (host and port) and the Macs found on the local network meanwhile. The shelf's error
 * screen lists both.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class MacLinkState extends IOException {
    public final List triedAddresses;
    public final List foundMacs;

    public MacLinkState(List triedAddresses, List foundMacs, Throwable cause) {
        super("Mac unreachable: tried " + triedAddresses, cause);
        this.triedAddresses = triedAddresses;
        this.foundMacs = foundMacs;
    }
}
