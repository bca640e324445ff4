/*
 * Composes ContentLayouts.Content for a scope and insets with model, skipping when the composer
 * allows it.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutComposable implements ComposableSlot {
    public final ContentModel model;

    public LayoutComposable(ContentModel contentModel) {
        this.model = contentModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object scope = obj;
        Object insets = obj2;
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When no changed bits are given for a parameter, the composer is asked: the scope adds 4
        // if changed or 2 if not, and the insets add 32 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(insets) ? 32 : 16;
        }
        // Skipping is only possible when flags & 147 is 146: both parameters unchanged, bit 128
        // set and the lowest bit clear.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ContentLayouts.Content(scope, insets, this.model, composer, flags & 126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
