/*
 * Supplies the SlotRecord for a given integer index.
 */
package unnamed;

public interface SlotProvider {
    SlotRecord get(int index);
}
