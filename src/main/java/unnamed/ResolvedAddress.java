/*
 * Immutable host and port pair whose equality, hash and text form all come from both fields, so
 * equal addresses can be used as keys.
 */
package unnamed;

/**
 * Holds a resolved network address with host and port.
 */
public final class ResolvedAddress {

    public final String host;
    public final int port;

    public ResolvedAddress(String host, int port) {
        super();
        // Host must be non-null because hashCode calls host.hashCode() with no null check; port is
        // taken as given with no range check.
        if (host == null) throw new NullPointerException("host");
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedAddress)) return false;
        ResolvedAddress o = (ResolvedAddress) other;
        if (!this.host.equals(o.host)) return false;
        return this.port == o.port;
    }

    @Override
    public final int hashCode() {
        int result = this.host.hashCode();
        // The usual 31-based mix: for port 80 the result is 31 times the host's hash plus 80,
        // since Integer.hashCode returns the int itself.
        result = 31 * result + Integer.hashCode(this.port);
        return result;
    }

    @Override
    public final String toString() {
        return "ResolvedAddress(host=" + this.host + ", port=" + this.port + ")";
    }
}
