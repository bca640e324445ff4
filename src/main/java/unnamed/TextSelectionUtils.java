/*
 * Set and resource helpers some files call under this name: plusElement and plusAll are kotlin's
 * Set.plus, getStringResource reads a string of the app's resources through the composition's
 * context.
 */
package unnamed;

import android.content.Context;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class TextSelectionUtils {
    private TextSelectionUtils() {
    }

    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set plusAll(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static String getStringResource(int id, Composer composer) {
        composer.consume(TracerHelper.configurationLocal);
        return ((Context) composer.consume(TracerHelper.contextLocal)).getResources().getString(id);
    }

    // Two floats in one long, as FloatMath.pack: the first's raw bits high, the second's low.
    public static long packFloats(float first, float second) {
        return FloatMath.pack(first, second);
    }

    public static long pack(float first, float second) {
        return FloatMath.pack(first, second);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set setOfAll(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
