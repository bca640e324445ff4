/*
 * Records a saved book under a mac id and an optional server id, together with its title, save
 * kind, saved name, coverage, saved paths, save time and a page-match flag. It compares, hashes
 * and prints field by field. matches decides whether the record belongs to a given mac and server
 * pair.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavedBookRecord {
    public final String id;
    public final String macId;
    public final String serverId;
    public final String macBookKey;
    public final String title;
    public final SaveKind kind;
    public final String savedName;
    public final Coverage coverage;
    public final List savedPaths;
    public final long savedAtMillis;
    public final boolean pagesMatchMac;

    public SavedBookRecord(String id, String macId, String serverId, String macBookKey, String title, SaveKind kind, String savedName, Coverage coverage, List savedPaths, long savedAtMillis, boolean pagesMatchMac) {
        // id, macId and savedName are checked for null here. serverId may be null, and both
        // matches and hashCode handle that case.
        id.getClass();
        macId.getClass();
        savedName.getClass();
        this.id = id;
        this.macId = macId;
        this.serverId = serverId;
        this.macBookKey = macBookKey;
        this.title = title;
        this.kind = kind;
        this.savedName = savedName;
        this.coverage = coverage;
        this.savedPaths = savedPaths;
        this.savedAtMillis = savedAtMillis;
        this.pagesMatchMac = pagesMatchMac;
    }

    // compares by server id when both sides have one, otherwise by mac id
    public final boolean matches(String macId, String serverId) {
        // A null macId argument throws even when both server ids are present.
        macId.getClass();
        String ownServerId = this.serverId;
        // A record with serverId "s1" does not match ("m", "s2") even if its macId is "m". With
        // ("m", null), the check falls back to the mac ids and succeeds.
        if (ownServerId != null && serverId != null) {
            return ownServerId.equals(serverId);
        }
        return Intrinsics.areEqual(this.macId, macId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // id, macId, serverId and savedName are compared through Intrinsics.areEqual. macBookKey, title,
        // coverage and savedPaths call equals on this record's own value, so those must be
        // non-null. kind is compared by identity, and the time and flag are compared by value.
        return (obj instanceof SavedBookRecord) && Intrinsics.areEqual(this.id, ((SavedBookRecord) obj).id) && Intrinsics.areEqual(this.macId, ((SavedBookRecord) obj).macId) && Intrinsics.areEqual(this.serverId, ((SavedBookRecord) obj).serverId) && this.macBookKey.equals(((SavedBookRecord) obj).macBookKey) && this.title.equals(((SavedBookRecord) obj).title) && this.kind == ((SavedBookRecord) obj).kind && Intrinsics.areEqual(this.savedName, ((SavedBookRecord) obj).savedName) && this.coverage.equals(((SavedBookRecord) obj).coverage) && this.savedPaths.equals(((SavedBookRecord) obj).savedPaths) && this.savedAtMillis == ((SavedBookRecord) obj).savedAtMillis && this.pagesMatchMac == ((SavedBookRecord) obj).pagesMatchMac;
    }

    public final int hashCode() {
        // Each field enters a 31-multiplier chain in declaration order, with a null serverId
        // counting as 0. The hash of pagesMatchMac is added last.
        int hash = Outlines.addStringHash(this.id.hashCode() * 31, 31, this.macId);
        String server = this.serverId;
        return Boolean.hashCode(this.pagesMatchMac) + Outlines.addLongHash((this.savedPaths.hashCode() + ((this.coverage.hashCode() + Outlines.addStringHash((this.kind.hashCode() + Outlines.addStringHash(Outlines.addStringHash((hash + (server == null ? 0 : server.hashCode())) * 31, 31, this.macBookKey), 31, this.title)) * 31, 31, this.savedName)) * 31)) * 31, 31, this.savedAtMillis);
    }

    public final String toString() {
        String id = this.id;
        String macId = this.macId;
        String serverId = this.serverId;
        String macBookKey = this.macBookKey;
        String title = this.title;
        SaveKind saveKind = this.kind;
        String savedName = this.savedName;
        Coverage coverage = this.coverage;
        List list = this.savedPaths;
        long savedAt = this.savedAtMillis;
        boolean z = this.pagesMatchMac;
        // The label for serverId is printed as "serverID=", unlike the field name.
        StringBuilder builder = Outlines.newBuilder("SavedBookRecord(id=", id, ", macId=", macId, ", serverID=");
        Outlines.appendFields(builder, serverId, ", macBookKey=", macBookKey, ", title=");
        builder.append(title);
        builder.append(", kind=");
        builder.append(saveKind);
        builder.append(", savedName=");
        builder.append(savedName);
        builder.append(", coverage=");
        builder.append(coverage);
        builder.append(", savedPaths=");
        builder.append(list);
        builder.append(", savedAtMillis=");
        builder.append(savedAt);
        builder.append(", pagesMatchMac=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }
}
