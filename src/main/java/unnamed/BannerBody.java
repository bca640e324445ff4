/*
 * What a sheet's handle holds: an empty box of the handle's width and height (in dp).
 */
package unnamed;

import kotlin.Unit;

public final class BannerBody implements BinaryFunction {
    public final float width;
    public final float height;

    public BannerBody(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            BoxLayout.box(FillModifiers.size(ModifierCompanion.INSTANCE, this.width, this.height), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
