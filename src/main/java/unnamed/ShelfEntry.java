/*
 * A shelf of the paired Mac: its id and name.
 */
package unnamed;

public final class ShelfEntry {
    public final String id;
    public final String name;

    public ShelfEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another ShelfEntry with the same id and name; a null id or name in this
        // entry throws NullPointerException, as equals is called on its own fields.
        return this == obj || (obj instanceof ShelfEntry && id.equals(((ShelfEntry) obj).id) && name.equals(((ShelfEntry) obj).name));
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes (id times 31, plus name), so entries that equals matches also
        // hash alike.
        return id.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "ShelfEntry(id=" + id + ", name=" + name + ")";
    }
}
