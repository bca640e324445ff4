/*
 * Empty abstract base for Comparable items, which leaves compareTo to subclasses.
 */
package unnamed;

public abstract class SortableItem implements Comparable {
}
