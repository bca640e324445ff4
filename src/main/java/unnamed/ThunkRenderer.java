/*
 * Holds the arguments for one drawContent call so the call can be made later, once a composer is
 * supplied. e takes the composer as its first argument. Its second argument must be an Integer but
 * its value is ignored: the flags passed are always updateChangedFlags(196609).
 */
package unnamed;

import kotlin.Unit;

public final class ThunkRenderer implements BinaryFunction {
    public final ErrorBanner renderer;
    public final ComposeModifier modifier;
    public final float width;
    public final float height;
    public final Shape alignment;
    public final long duration;

    public ThunkRenderer(ErrorBanner renderer, ComposeModifier modifier, float width, float height, Shape alignment, long duration, int changed) {
        this.renderer = renderer;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.alignment = alignment;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        this.renderer.drawContent(this.modifier, this.width, this.height, this.alignment, this.duration, (Composer) obj, Flags.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
