/*
 * One volume of a book as the Mac's manifest lists it: its index, the first page and the number of
 * pages it holds, and its title (also read as source, the name the page index gives its chunks).
 */
package unnamed;

public final class ChunkDescriptor {
    public final int index;
    public final int start;
    public final int count;
    public final String title;
    public final String source;

    public ChunkDescriptor(int index, int start, int count, String title) {
        this.index = index;
        this.start = start;
        this.count = count;
        this.title = title;
        this.source = title;
    }
}
