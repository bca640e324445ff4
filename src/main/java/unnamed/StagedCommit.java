/*
 * Holds the target name, size and modification time of a staged commit as an immutable value, with
 * equality, hashing and text built from all three fields, where size and time may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StagedCommit implements CommitSpec {
    public final String targetName;
    public final Long stagedSize;
    public final Long stagedModifiedAtMillis;

    public StagedCommit(Long stagedSize, Long stagedModifiedAtMillis, String targetName) {
        this.targetName = targetName;
        this.stagedSize = stagedSize;
        this.stagedModifiedAtMillis = stagedModifiedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StagedCommit committing)) {
            return false;
        }
        return Intrinsics.areEqual(this.targetName, committing.targetName)
                && Intrinsics.areEqual(this.stagedSize, committing.stagedSize)
                && Intrinsics.areEqual(this.stagedModifiedAtMillis, committing.stagedModifiedAtMillis);
    }

    /**
     * Combines the fields with multiplier 31 and counts a null Long as 0. For example, with name
     * hash h, size 5 and null time it gives (h*31+5)*31. targetName must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = this.targetName.hashCode() * 31;
        Long l = this.stagedSize;
        int hash2 = (hash + (l == null ? 0 : Long.hashCode(l.longValue()))) * 31;
        Long l2 = this.stagedModifiedAtMillis;
        return hash2 + (l2 != null ? Long.hashCode(l2.longValue()) : 0);
    }

    @Override
    public final String toString() {
        String str = this.targetName;
        Long l = this.stagedSize;
        Long l2 = this.stagedModifiedAtMillis;
        StringBuilder sb = new StringBuilder("Committing(targetName=");
        sb.append(str);
        sb.append(", stagedSize=");
        sb.append(l);
        sb.append(", stagedModifiedAtMillis=");
        sb.append(l2);
        sb.append(")");
        return sb.toString();
    }
}
