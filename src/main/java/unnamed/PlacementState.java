/*
 * Whether a layout node was placed in the placement pass under way (dirty) and in the last one
 * that finished (committed).
 */
package unnamed;

public final class PlacementState {
    public boolean dirty;
    public boolean committed;
}
