/*
 * A node of a vector image as its painter keeps it while drawing: a group (ItemCollector) or a
 * path (PageItemBuilder). invalidate marks it to be drawn again.
 */
package unnamed;

public abstract class VectorNode {
    public boolean invalid = true;

    public void invalidate() {
        this.invalid = true;
    }
}
