/*
 * Window insets kept to some edges of the window (sides: 1 left, 2 top, 4 right, 8 bottom, 16
 * the start and end edges of the layout direction as well; 31 is every edge).
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;

public final class LimitedInsets {
    public final InsetsValue insets;
    public final int sides;

    public LimitedInsets(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    public final Insets resolve(View view) {
        Insets all = this.insets.resolve(view);
        boolean both = (this.sides & 16) != 0;
        return Insets.of(both || (this.sides & 1) != 0 ? all.left : 0, (this.sides & 2) != 0 ? all.top : 0,
                both || (this.sides & 4) != 0 ? all.right : 0, (this.sides & 8) != 0 ? all.bottom : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LimitedInsets && ((LimitedInsets) obj).insets.equals(this.insets)
                && ((LimitedInsets) obj).sides == this.sides;
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode() * 31 + this.sides;
    }
}
