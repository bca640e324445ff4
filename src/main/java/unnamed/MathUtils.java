/*
 * Helpers called from Java and Kotlin under this name: describe gives the arguments that name a
 * file in a message, its last path segment; until, singletonList and coerceIn are kotlin's range,
 * list and clamp helpers; toIntRect rounds a rectangle to whole pixels; i0 moves a slot writer out
 * of its groups until the given group lies inside its parent, moving the applier up a node for
 * each node group it leaves.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MathUtils {
    private MathUtils() {
    }

    public static List<String> describe(String path) {
        return Collections.singletonList(path.substring(path.lastIndexOf('/') + 1));
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Rounds each edge to the nearest pixel.
     */
    public static Rect2 toIntRect(FloatRect rect) {
        return new Rect2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    // The names ClassInfoDescriptor calls them by: a one-element list and the range up to end.
    public static List listOf(Object element) {
        return singletonList(element);
    }

    public static kotlin.ranges.IntRange range(int start, int end) {
        return until(start, end);
    }

    public static void i0(SlotWriter writer, NodeApplier applier, int index) {
        while (writer.v >= 0 && index >= writer.u) {
            if (writer.x(writer.v)) {
                applier.up();
            }
            writer.t = writer.u;
            writer.v = writer.D(writer.b, writer.v);
            writer.u = writer.v >= 0 ? writer.v + writer.t(writer.v) : writer.b.length / 5;
        }
    }
}
