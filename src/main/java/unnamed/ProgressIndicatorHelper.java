/*
 * The progress indicators under the name some screens call: circularProgress and show are the
 * spinner (ProgressIndicators.circular); linearProgress is a bar, one leaf node carrying the
 * modifier it is given and saying how far the work has come, the fraction (0 to 1) that progress
 * gives when the node's semantics are read. Colours, stroke cap, gap and stop indicator only shape
 * the drawing. defaults bit 2 leaves the modifier out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorHelper {
    private ProgressIndicatorHelper() {
    }

    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-339970038);
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Modifier target = FillModifiers.defaultMinSize(SemanticsModifiers.semantics(base, false, scope -> {
            float fraction = ((Number) progress.invoke()).floatValue();
            ((SemanticsScope) scope).set(SemanticsKeys.ProgressBarRangeInfo, Math.max(0.0f, Math.min(1.0f, fraction)));
            return Unit.INSTANCE;
        }), 240.0f, 4.0f);
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, target, null);
        composer.endGroup();
    }
}
