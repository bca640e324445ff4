/*
 * A shelf on this device: its id, display name, the folder path it shows, the saved access
 * bookmark when there is one, and when it was added (epoch milliseconds). Compared as a value.
 */
package unnamed;

import java.util.Objects;

public final class Shelf {
    public final String id;
    public final String name;
    public final String path;
    public final String bookmark;
    public final long addedAt;

    public Shelf(String id, String name, String path, String bookmark, long addedAt) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.bookmark = bookmark;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shelf)) {
            return false;
        }
        Shelf other = (Shelf) obj;
        return id.equals(other.id) && name.equals(other.name) && path.equals(other.path)
                && Objects.equals(bookmark, other.bookmark) && addedAt == other.addedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, path, bookmark, addedAt);
    }

    @Override
    public String toString() {
        return "Shelf(id=" + id + ", name=" + name + ", path=" + path + ", bookmark=" + bookmark + ", addedAt="
                + addedAt + ")";
    }
}
