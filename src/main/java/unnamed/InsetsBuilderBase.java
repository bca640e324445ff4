/*
 * Builds a window's insets set (WindowInsetsCompat) over the platform's WindowInsets.Builder, held in builder:
 * empty, or starting from the insets of a set. setInsets sets the insets of the given types; build
 * gives the set.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderBase() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    public abstract void setInsets(int typeMask, EdgeInsets insets);

    public final WindowInsetsCompat build() {
        return WindowInsetsCompat.c(null, this.builder.build());
    }
}
