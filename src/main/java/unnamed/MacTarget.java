/*
 * Identifies a connection target by host, port and fingerprint. Two targets are equal only if all
 * three match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MacTarget {
    public final String host;
    public final int port;
    public final String fingerprint;

    /**
     * Calling getClass on host and fingerprint throws at construction when either is null. This
     * keeps the later hashCode calls from failing.
     */
    public MacTarget(int port, String host, String fingerprint) {
        host.getClass();
        fingerprint.getClass();
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacTarget)) {
            return false;
        }
        MacTarget macTarget = (MacTarget) obj;
        if (!Intrinsics.areEqual(this.host, macTarget.host)) {
            return false;
        }
        if (this.port != macTarget.port) {
            return false;
        }
        return Intrinsics.areEqual(this.fingerprint, macTarget.fingerprint);
    }

    public final int hashCode() {
        // Combines host, then port, then fingerprint, each time multiplying by 31, so the field
        // order affects the hash.
        return this.fingerprint.hashCode() + ComposerRestartHelper.hashInt(this.port, this.host.hashCode() * 31, 31);
    }

    public final String toString() {
        return ComposerRestartHelper.appendLast(new StringBuilder("MacTarget(host=").append(this.host).append(", port=").append(this.port).append(", fingerprint="), this.fingerprint, ")");
    }
}
