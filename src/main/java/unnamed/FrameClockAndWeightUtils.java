/*
 * Helpers called under this class's name: rowColumnParentData gives what a child of a row or
 * column tells its parent, weightOf the weight it asks for.
 */
package unnamed;

public final class FrameClockAndWeightUtils {
    private FrameClockAndWeightUtils() {
    }

    // What a child of a row or column tells its parent (RowColumnParentData), or null.
    public static RowColumnParentData rowColumnParentData(Remeasurer child) {
        Object data = child instanceof ItemPlaceable ? ((ItemPlaceable) child).parentData() : null;
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    // The weight of a row or column child, 0 without parent data.
    public static float weightOf(RowColumnParentData data) {
        return data != null ? data.a : 0.0f;
    }
}
