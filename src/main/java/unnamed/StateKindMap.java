/*
 * Switch table over ContentState for StateLoader: the book whole (1) and a choice of volumes (2)
 * can be saved, nothing to save maps to 0.
 */
package unnamed;

public final class StateKindMap {
    public static final int[] MAP = new int[ContentState.values().length];

    static {
        MAP[ContentState.notDivided.ordinal()] = 1;
        MAP[ContentState.volumes.ordinal()] = 2;
    }

    private StateKindMap() {
    }
}
