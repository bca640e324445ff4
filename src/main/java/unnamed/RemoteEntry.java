/*
 * A book on a shelf of the paired Mac: its id (the book's key), title, whether it is a folder,
 * when it was modified (epoch milliseconds), and whether the Mac can send it as a folder of files
 * (null when the Mac does not say).
 */
package unnamed;

import java.util.Objects;

public final class RemoteEntry {
    public final String id;
    public final String title;
    public final boolean isDirectory;
    public final long modifiedAt;
    public final Boolean supportsFolderSave;

    public RemoteEntry(String id, String title, boolean isDirectory, long modifiedAt, Boolean supportsFolderSave) {
        this.id = id;
        this.title = title;
        this.isDirectory = isDirectory;
        this.modifiedAt = modifiedAt;
        this.supportsFolderSave = supportsFolderSave;
    }

    public final String getName() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteEntry)) {
            return false;
        }
        RemoteEntry other = (RemoteEntry) obj;
        return id.equals(other.id) && title.equals(other.title) && isDirectory == other.isDirectory
                && modifiedAt == other.modifiedAt && Objects.equals(supportsFolderSave, other.supportsFolderSave);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, isDirectory, modifiedAt, supportsFolderSave);
    }

    @Override
    public String toString() {
        return "RemoteEntry(id=" + id + ", title=" + title + ", isDirectory=" + isDirectory + ", modifiedAt=" + modifiedAt
                + ", supportsFolderSave=" + supportsFolderSave + ")";
    }
}
