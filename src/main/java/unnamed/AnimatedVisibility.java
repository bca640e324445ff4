/*
 * AnimatedVisibility: while visible, content is shown in a box carrying the modifier it is given;
 * the enter and exit transitions only animate the drawing, so content appears and goes at once
 * here. defaults bit 2 leaves the modifier out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibility {
    public static final AnimatedVisibility SCOPE = new AnimatedVisibility();

    private AnimatedVisibility() {
    }

    public static void show(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        if (visible) {
            composer.startReplaceGroup(-1526466282);
            Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
            NodeEmitter.box(composer, BiasPoint.TOP_START, base, (c, flags) -> {
                content.invoke(SCOPE, c, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.startReplaceGroup(-1526135978);
        }
        composer.endGroup();
    }
}
