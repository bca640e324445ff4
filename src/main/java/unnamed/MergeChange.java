/*
 * An immutable cache change that names a saved entry, together with one list of items to remove
 * and one to keep. Equality and hashing include the name and both lists in order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MergeChange implements PlanMode {
    public final String savedName;
    public final List remove;
    public final List keep;

    public MergeChange(String str, List list, List list2) {
        // Forces a NullPointerException at construction if the name is null. This matters because
        // hashCode calls savedName.hashCode() with no null check.
        str.getClass();
        this.savedName = str;
        this.remove = list;
        this.keep = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MergeChange)) {
            return false;
        }
        MergeChange mergeChange = (MergeChange) obj;
        return Intrinsics.areEqual(this.savedName, mergeChange.savedName) && this.remove.equals(mergeChange.remove) && this.keep.equals(mergeChange.keep);
    }

    public final int hashCode() {
        int hashCode = this.savedName.hashCode();
        // Combines the three hashes with factor 31, so the result depends on their order: (name ×
        // 31 + remove) × 31 + keep.
        return this.keep.hashCode() + ((this.remove.hashCode() + (hashCode * 31)) * 31);
    }

    public final String toString() {
        return "Merge(savedName=" + this.savedName + ", remove=" + this.remove + ", keep=" + this.keep + ")";
    }
}
