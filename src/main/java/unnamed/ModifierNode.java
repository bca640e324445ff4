/*
 * Hooks of a modifier node whose cached layout inputs can go stale. A0 runs when the density
 * changes, R when values the node read have changed, and markDirty when its measuring inputs must
 * be rebuilt before the next measure.
 */
package unnamed;

public interface ModifierNode {

    void A0();

    void R();

    void markDirty();
}
