/*
 * An entry of a list kept sorted by start, such as a pending invalidation of a composition group
 * at the slot table position start.
 */
package unnamed;

public class SortedEntry {
    public final int start;

    public SortedEntry(int start) {
        this.start = start;
    }
}
