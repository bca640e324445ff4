/*
 * The measure policy of a spacer, a leaf that only takes room: it is as wide and tall as the
 * constraints fix it, and 0 along an axis they leave free (its modifiers give it its size).
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class SpacerPolicy implements Measurable {
    public static final SpacerPolicy INSTANCE = new SpacerPolicy();

    private SpacerPolicy() {
    }

    @Override
    public final CreatedResult measure(Factory scope, List measurables, long constraints) {
        int maxWidth = LayoutConstraints.maxWidth(constraints);
        int maxHeight = LayoutConstraints.maxHeight(constraints);
        int width = maxWidth == LayoutConstraints.minWidth(constraints) ? maxWidth : 0;
        int height = maxHeight == LayoutConstraints.minHeight(constraints) ? maxHeight : 0;
        return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> Unit.INSTANCE);
    }
}
