/*
 * What the reader says about the page it shows: its label (the page numbers of the current spread
 * out of the page count, e.g. "12-13 / 120"), which the page's semantics describe it by.
 */
package unnamed;

public final class PageInfo {
    public final String label;

    public PageInfo(String label) {
        this.label = label;
    }
}
