/*
 * Helpers called under this short name: e gives the density and font scale of a context (from its
 * resources), C drops repeated equal values from a flow (kotlinx distinctUntilChanged).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DensityAndFlowHelpers {
    private DensityAndFlowHelpers() {
    }

    public static ComposeDensity e(Context context) {
        Resources resources = context.getResources();
        return new DensityAndFontScale(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    public static Flow C(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
