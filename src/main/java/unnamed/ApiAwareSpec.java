/*
 * Chooses Spec34 on Android API level 34 or later and KIND_TWELVE otherwise, then passes a
 * constant list of integers (the window inset types, one bit each) to CoroutineUtils.listOf.
 */
package unnamed;

import android.os.Build;

public final class ApiAwareSpec implements SpecProvider {
    public final WindowBoundsProvider spec;

    public ApiAwareSpec() {
        this.spec = Build.VERSION.SDK_INT >= 34 ? Spec34.INSTANCE : SampleStorageHelper.KIND_TWELVE;
        CoroutineUtils.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
