/*
 * What the pairing screen shows: the paired Macs, the state of the search for Macs on the network,
 * the name of the found Mac picked, the typed host and port, the pairing code, whether a pairing
 * is under way, and a message. copy replaces the fields whose bit in mask is clear.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MacPairingState {
    public final List paired;
    public final MacDiscoveryResult discovery;
    public final String selected;
    public final String host;
    public final String port;
    public final String code;
    public final String pairingCode;
    public final boolean busy;
    public final DisplayText message;

    public MacPairingState(List paired, MacDiscoveryResult discovery, String selected, String host, String port,
                           String code, boolean busy, DisplayText message) {
        this.paired = paired;
        this.discovery = discovery;
        this.selected = selected;
        this.host = host;
        this.port = port;
        this.code = code;
        this.pairingCode = code;
        this.busy = busy;
        this.message = message;
    }

    public static MacPairingState copy(MacPairingState state, List paired, MacDiscoveryResult discovery, String selected,
                                       String host, String port, String code, boolean busy, DisplayText message, int mask) {
        return new MacPairingState((mask & 1) != 0 ? state.paired : paired, (mask & 2) != 0 ? state.discovery : discovery,
                (mask & 4) != 0 ? state.selected : selected, (mask & 8) != 0 ? state.host : host,
                (mask & 16) != 0 ? state.port : port, (mask & 32) != 0 ? state.code : code,
                (mask & 64) != 0 ? state.busy : busy, (mask & 128) != 0 ? state.message : message);
    }

    public static MacPairingState copyWith(MacPairingState state, List paired, MacDiscoveryResult discovery, String selected,
                                           String host, String port, String code, boolean busy, DisplayText message, int mask) {
        return copy(state, paired, discovery, selected, host, port, code, busy, message, mask);
    }

    // A pairing needs the six digits of the code and a Mac: a found one picked, or a typed host.
    public boolean canSubmit() {
        if (busy || code.length() != 6) {
            return false;
        }
        return selected != null || host.trim().length() > 0;
    }

    public boolean isComplete() {
        return canSubmit();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacPairingState)) {
            return false;
        }
        MacPairingState other = (MacPairingState) obj;
        return paired.equals(other.paired) && Objects.equals(discovery, other.discovery)
                && Objects.equals(selected, other.selected) && host.equals(other.host) && port.equals(other.port)
                && code.equals(other.code) && busy == other.busy && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paired, discovery, selected, host, port, code, busy, message);
    }

    @Override
    public String toString() {
        return "MacPairingState(paired=" + paired + ", discovery=" + discovery + ", selected=" + selected + ", host="
                + host + ", port=" + port + ", code=" + code + ", busy=" + busy + ", message=" + message + ")";
    }
}
