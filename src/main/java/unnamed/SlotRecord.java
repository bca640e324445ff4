/*
 * The animation spec of one dimension of an animated vector, as a SlotProvider hands it out by
 * index.
 */
package unnamed;

public interface SlotRecord {
}
