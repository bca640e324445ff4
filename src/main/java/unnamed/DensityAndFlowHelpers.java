/*
 * Helpers called under this class's name: densityOf gives the density and font scale of a context
 * (from its resources).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DensityAndFlowHelpers {
    private DensityAndFlowHelpers() {
    }

    public static ComposeDensity densityOf(Context context) {
        Resources resources = context.getResources();
        return new DensityAndFontScale(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }
}
