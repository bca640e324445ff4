/*
 * An anchor into a slot table: the index of the group it marks, kept up to date as groups move.
 * A negative location marks an anchor whose group was removed.
 */
package unnamed;

public final class LookupKey {
    public int location;

    public LookupKey(int location) {
        this.location = location;
    }
}
