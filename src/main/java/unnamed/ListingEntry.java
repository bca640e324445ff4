/*
 * One entry of an archive listing: the entry's path inside the archive, by which pages are
 * matched to it.
 */
package unnamed;

public final class ListingEntry {
    public final String name;

    public ListingEntry(String name) {
        this.name = name;
    }
}
