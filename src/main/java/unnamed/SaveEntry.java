/*
 * A value record for one saved item: a position, a path and an optional size. Equality and hashing
 * include all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEntry {
    public final int index;
    public final String path;
    public final Long size;

    public SaveEntry(int index, String path, Long size) {
        this.index = index;
        this.path = path;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveEntry)) {
            return false;
        }
        SaveEntry saveEntry = (SaveEntry) obj;
        // The path is compared directly and must not be null. The size is compared with a helper
        // so that a null size equals only another null size.
        return this.index == saveEntry.index && this.path.equals(saveEntry.path) && Intrinsics.areEqual(this.size, saveEntry.size);
    }

    public final int hashCode() {
        int d = ComposerRestartHelper.hashString(Integer.hashCode(this.index) * 31, 31, this.path);
        Long l = this.size;
        // A null size adds 0 to the hash of the index and path.
        return d + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "SaveEntry(index=" + this.index + ", path=" + this.path + ", size=" + this.size + ")";
    }
}
