/*
 * The progress indicators: circular is an indeterminate spinner, one leaf node of 40 dp (unless
 * the modifier sizes it) carrying the modifier it is given and saying it shows progress of no
 * known amount. Colour, stroke, track and gap only shape the drawing. defaults bit 1 leaves the
 * modifier out.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressIndicators {
    public static final String INDETERMINATE = "Indeterminate";

    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1677541019);
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Modifier target = FillModifiers.defaultMinSize(SemanticsModifiers.semantics(base, false, scope -> {
            ((SemanticsScope) scope).set(SemanticsKeys.ProgressBarRangeInfo, INDETERMINATE);
            return Unit.INSTANCE;
        }), 40.0f, 40.0f);
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, target, null);
        composer.endGroup();
    }
}
