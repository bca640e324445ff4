/*
 * The book a pending progress entry is for: the paired Mac (macId), the server on it when known
 * (serverId, may be null) and the Mac's key for the book. Compared field by field.
 */
package unnamed;

import java.util.Objects;

public final class DeviceKey {
    public final String macId;
    public final String serverId;
    public final String macBookKey;

    public DeviceKey(String macId, String serverId, String macBookKey) {
        this.macId = macId;
        this.serverId = serverId;
        this.macBookKey = macBookKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceKey)) {
            return false;
        }
        DeviceKey other = (DeviceKey) obj;
        return this.macId.equals(other.macId) && Objects.equals(this.serverId, other.serverId) && this.macBookKey.equals(other.macBookKey);
    }

    @Override
    public int hashCode() {
        return (this.macId.hashCode() * 31 + Objects.hashCode(this.serverId)) * 31 + this.macBookKey.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceKey(macId=" + this.macId + ", serverId=" + this.serverId + ", macBookKey=" + this.macBookKey + ")";
    }
}
