/*
 * Reading progress waiting to be sent to the paired Mac: the book it is for (target) and the
 * progress. Compared field by field.
 */
package unnamed;

public final class PendingEntry {
    public final DeviceKey target;
    public final CacheKey2 progress;

    public PendingEntry(DeviceKey target, CacheKey2 progress) {
        this.target = target;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof PendingEntry && this.target.equals(((PendingEntry) obj).target)
                && this.progress.equals(((PendingEntry) obj).progress);
    }

    @Override
    public int hashCode() {
        return this.target.hashCode() * 31 + this.progress.hashCode();
    }

    @Override
    public String toString() {
        return "PendingEntry(target=" + this.target + ", progress=" + this.progress + ")";
    }
}
