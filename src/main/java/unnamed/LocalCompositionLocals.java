/*
 * Composition locals of the platform under the names the screens read them by: the density (also
 * h), the layout direction and the font family resolver (also DensityKey). Where the host provides
 * none, the density is the display's and the direction left to right; there is no font resolver,
 * since the stand-in renderer lays out no glyphs. failNotPresent reports a local that has to be
 * provided.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class LocalCompositionLocals {
    public static final LocalKey density = new LocalKey(LocalCompositionLocals::displayDensity, (byte) 1);
    public static final LocalKey h = density;
    public static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirection.Ltr, (byte) 1);
    public static final LocalKey fontResolver = new LocalKey(() -> null, (byte) 1);
    public static final LocalKey DensityKey = fontResolver;

    private LocalCompositionLocals() {
    }

    private static ComposeDensity displayDensity() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new DensityAndFontScale(metrics.density, Resources.getSystem().getConfiguration().fontScale);
    }

    public static void failNotPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
