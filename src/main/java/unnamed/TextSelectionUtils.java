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
}
