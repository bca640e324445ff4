/*
 * A page asked of a page source by an index the source does not have; index is the one asked for.
 */
package unnamed;

public final class PageException extends Exception {
    public final int index;

    public PageException(int index) {
        super("No page at index " + index);
        this.index = index;
    }
}
