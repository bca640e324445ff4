/*
 * An entry taken in under its key (EntryBox).
 */
package unnamed;

public final class Entry {
    public final Object key;

    public Entry(Object key) {
        this.key = key;
    }
}
