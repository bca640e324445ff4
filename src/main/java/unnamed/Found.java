/*
 * A MacDiscoveryResult carrying a list of MACs. Equality, hash and text form all depend only on
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class Found implements MacDiscoveryResult {
    public final ArrayList macs;

    public Found(ArrayList arrayList) {
        this.macs = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same instance; otherwise only another Found with an equal list
        // matches.
        if (this != obj) {
            if (obj instanceof Found) {
                return this.macs.equals(((Found) obj).macs);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.macs.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(macs=" + this.macs + ')';
    }
}
