/*
 * Holds a discovered name as an immutable value whose equality, hash and text all come from that
 * name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredMac {
    public final String name;

    public DiscoveredMac(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredMac discoveredMac)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, discoveredMac.name);
    }

    /**
     * Calls name.hashCode directly, so a null name throws here, while equals accepts it.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.surround("DiscoveredMac(name=", this.name, ")");
    }
}
