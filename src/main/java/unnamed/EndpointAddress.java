/*
 * A Mac known to this device: its id, display name, host and port, the pinned certificate
 * fingerprint, other addresses it announced, the optional server id and last shelf shown, and
 * whether a pairing token is held for it. Compared as a value; the with methods return changed
 * copies.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class EndpointAddress {
    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final String fingerprint;
    public final List addresses;
    public final String serverId;
    public final String lastShelfId;
    public final boolean isPaired;

    public EndpointAddress(String id, String name, String host, int port, String fingerprint, List addresses,
                           String serverId, String lastShelfId, boolean isPaired) {
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.addresses = addresses;
        this.serverId = serverId;
        this.lastShelfId = lastShelfId;
        this.isPaired = isPaired;
    }

    // The key under which the pairing store keeps this Mac's token.
    public String getAddress() {
        return id;
    }

    public EndpointAddress withLastShelfId(String shelfId) {
        return new EndpointAddress(id, name, host, port, fingerprint, addresses, serverId, shelfId, isPaired);
    }

    public EndpointAddress withPaired(boolean paired) {
        return new EndpointAddress(id, name, host, port, fingerprint, addresses, serverId, lastShelfId, paired);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndpointAddress)) {
            return false;
        }
        EndpointAddress other = (EndpointAddress) obj;
        return id.equals(other.id) && name.equals(other.name) && host.equals(other.host) && port == other.port
                && fingerprint.equals(other.fingerprint) && addresses.equals(other.addresses)
                && Objects.equals(serverId, other.serverId) && Objects.equals(lastShelfId, other.lastShelfId)
                && isPaired == other.isPaired;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, host, port, fingerprint, addresses, serverId, lastShelfId, isPaired);
    }

    @Override
    public String toString() {
        return "EndpointAddress(id=" + id + ", name=" + name + ", host=" + host + ", port=" + port + ", fingerprint="
                + fingerprint + ", addresses=" + addresses + ", serverId=" + serverId + ", lastShelfId=" + lastShelfId
                + ", isPaired=" + isPaired + ")";
    }

    // The name the Mac shows itself under, as the screens title it.
    public String getTitle() {
        return name;
    }
}
