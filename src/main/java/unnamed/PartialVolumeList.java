/*
 * Coverage value naming a subset of volumes; equality and hash delegate to the list, so two
 * instances match only when their lists hold equal names in the same order.
 */
package unnamed;

import java.util.List;

public final class PartialVolumeList implements Coverage {
    public final List volumeNames;

    public PartialVolumeList(List list) {
        this.volumeNames = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialVolumeList)) {
            return false;
        }
        return this.volumeNames.equals(((PartialVolumeList) obj).volumeNames);
    }

    @Override
    public int hashCode() {
        return this.volumeNames.hashCode();
    }

    @Override
    public String toString() {
        return "Partial(volumeNames=" + this.volumeNames + ")";
    }
}
