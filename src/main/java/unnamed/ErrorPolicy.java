/*
 * The outcome of one save from the Mac as the transfer tray lists it: its id, the Mac's id, the
 * book's key and title, and either the name it was saved under with how much was saved, or the
 * error that ended it.
 */
package unnamed;

import java.util.Objects;

public final class ErrorPolicy {
    public final String id;
    public final String macId;
    public final String macBookKey;
    public final String title;
    public final String savedName;
    public final SaveExtent saved;
    public final OutcomeError error;

    public ErrorPolicy(String id, String macId, String macBookKey, String title, String savedName, SaveExtent saved,
                       OutcomeError error) {
        this.id = id;
        this.macId = macId;
        this.macBookKey = macBookKey;
        this.title = title;
        this.savedName = savedName;
        this.saved = saved;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorPolicy)) {
            return false;
        }
        ErrorPolicy other = (ErrorPolicy) obj;
        return id.equals(other.id) && macId.equals(other.macId) && macBookKey.equals(other.macBookKey)
                && title.equals(other.title) && Objects.equals(savedName, other.savedName) && saved == other.saved
                && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, macId, macBookKey, title, savedName, saved, error);
    }

    @Override
    public String toString() {
        return "SaveOutcome(id=" + id + ", macId=" + macId + ", macBookKey=" + macBookKey + ", title=" + title
                + ", savedName=" + savedName + ", saved=" + saved + ", error=" + error + ")";
    }
}
