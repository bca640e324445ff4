/*
 * One saving of a Mac book's volumes to the device, as the transfer queue keeps it: its id, the
 * Mac (id, server id and pinned fingerprint), the book's key, title and listing id, the save plan,
 * where the job stands (CommitSpec) and when it was made (epoch milliseconds). Compared as a value.
 */
package unnamed;

import java.util.Objects;

public final class TransferJob {
    public final String id;
    public final String macId;
    public final String serverId;
    public final String fingerprint;
    public final String macBookKey;
    public final String title;
    public final String listingId;
    public final SavePlan plan;
    public final CommitSpec state;
    public final long createdAt;

    public TransferJob(String id, String macId, String serverId, String fingerprint, String macBookKey, String title,
                       String listingId, SavePlan plan, CommitSpec state, long createdAt) {
        this.id = id;
        this.macId = macId;
        this.serverId = serverId;
        this.fingerprint = fingerprint;
        this.macBookKey = macBookKey;
        this.title = title;
        this.listingId = listingId;
        this.plan = plan;
        this.state = state;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferJob)) {
            return false;
        }
        TransferJob other = (TransferJob) obj;
        return id.equals(other.id) && macId.equals(other.macId) && Objects.equals(serverId, other.serverId)
                && fingerprint.equals(other.fingerprint) && macBookKey.equals(other.macBookKey)
                && title.equals(other.title) && Objects.equals(listingId, other.listingId) && plan.equals(other.plan)
                && state.equals(other.state) && createdAt == other.createdAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, macId, serverId, fingerprint, macBookKey, title, listingId, plan, state, createdAt);
    }

    @Override
    public String toString() {
        return "TransferJob(id=" + id + ", macId=" + macId + ", serverId=" + serverId + ", fingerprint=" + fingerprint
                + ", macBookKey=" + macBookKey + ", title=" + title + ", listingId=" + listingId + ", plan=" + plan
                + ", state=" + state + ", createdAt=" + createdAt + ")";
    }
}
