/*
 * What a lazy list tells the beyond-bounds layout about its items: how many there are, whether any
 * is visible, how many are, and the first and last it has placed.
 */
package unnamed;

public interface DataRange {
    int itemCount();

    boolean hasVisibleItems();

    int visibleItemCount();

    int firstPlacedIndex();

    int lastPlacedIndex();
}
