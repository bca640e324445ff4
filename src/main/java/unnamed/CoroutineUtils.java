/*
 * Collection and number helpers called from Java, each delegating to kotlin.collections or
 * kotlin.ranges: clamp keeps a value within a range; pack packs two floats as FloatRect does;
 * roundToIntBounds rounds a rectangle to whole pixels.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // A read-only list of the one element.
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    // A read-only list of the array's elements; an array argument picks this one, not the above.
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Two floats in one long, the first in the high 32 bits.
    public static long pack(float first, float second) {
        return FloatRect.pack(first, second);
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static IntBounds roundToIntBounds(FloatRect rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // The arguments of a message about one archive entry: its name.
    public static List quoteName(String name) {
        return CollectionsKt.listOf(name);
    }

    // The arguments of a message about an entry's compression method: the method number and the
    // entry's name.
    public static List formatMethodName(int method, String name) {
        return CollectionsKt.listOf(new Object[]{String.valueOf(method), name});
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static double coerceIn(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceInFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float coerceIn(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void SubmitButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    // The indices from start up to, not including, end.
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        return until(start, end);
    }

    // The arguments of a message about one entry: its name.
    public static List describe(String name) {
        return listOf(name);
    }
}
