/*
 * Holds the reader state once an endpoint is connected: its address, the shelf list and the
 * optional selected shelf id, with value equality over all three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Connected implements ShelvesResult {
    public final EndpointAddress mac;
    public final List<ShelfEntry> shelves;
    public final String selectedShelfId;
    public Connected(EndpointAddress mac, List shelves, String selectedShelfId) {
        super();
        this.mac = mac;
        this.shelves = shelves;
        this.selectedShelfId = selectedShelfId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Connected)) return false;
            if (!Intrinsics.areEqual(this.mac, ((Connected)other).mac)) return false;
            if (!Intrinsics.areEqual(this.shelves, ((Connected)other).shelves)) return false;
            return Intrinsics.areEqual(this.selectedShelfId, ((Connected)other).selectedShelfId);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((mac * 31) + shelves) * 31 + id. mac and shelves are dereferenced,
        // so they must be non-null, while a null selectedShelfId adds 0. Example: hashes 1 and 2
        // with no id give (31 + 2) * 31 = 1023.
        int result = this.mac.hashCode() * 31;
        result = (result + this.shelves.hashCode()) * 31;
        String shelfId = this.selectedShelfId;
        result += shelfId == null ? 0 : shelfId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Connected(mac=" + this.mac + ", shelves=" + this.shelves +
                (", selectedShelfId=" + this.selectedShelfId) + ")";
    }
}
