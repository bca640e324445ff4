/*
 * Immutable title and page count pair compared, hashed and printed by both fields, so two
 * snapshots with the same title and count are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a volume's title and page count.
 */
public final class VolumeSnapshot {

    public final String title;

    public final int pageCount;

    public VolumeSnapshot(String title, int pageCount) {
        super();
        // Title is required non-null here because hashCode dereferences it directly; pageCount is
        // stored unchecked, so zero or negative counts are accepted.
        if (title == null) throw new NullPointerException("title");
        this.title = title;
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VolumeSnapshot)) return false;
        VolumeSnapshot o = (VolumeSnapshot) other;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        return this.pageCount == o.pageCount;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // For pageCount 12 the hash is 31 times the title's hash plus 12.
        result = 31 * result + Integer.hashCode(this.pageCount);
        return result;
    }

    @Override
    public final String toString() {
        return "VolumeSnapshot(title=" + this.title + ", pageCount=" + this.pageCount + ")";
    }
}
