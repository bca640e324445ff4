/*
 * Builds a RippleDrawable with a black ripple color and no content. It has a white mask only in
 * projectedMode. isProjected reports the projecting flag, which is raised only for the duration of
 * getDirtyBounds and only when projectedMode is off.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public ColorValue stateOwner;
    public boolean projecting;
    public final boolean projectedMode;
    public ProjectedRippleDrawable(boolean projectedMode) {
        super(ColorStateList.valueOf(Color.BLACK), null, projectedMode ? new ColorDrawable(Color.WHITE) : null);
        this.projectedMode = projectedMode;
    }

    @Override
    public final boolean isProjected() {
        return projecting;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!projectedMode) {
            // Raising the flag before the super call means any isProjected check made during
            // super.getDirtyBounds sees true.
            projecting = true;
        }
        Rect result = super.getDirtyBounds();
        // The reset always runs after the super call returns, so isProjected returns false outside
        // this method.
        projecting = false;
        return result;
    }
}
