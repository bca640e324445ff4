/*
 * Sets what a view does with the window insets it is given: the host adjusts them (applyInsets)
 * and the view goes on with the result.
 */
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static void set(View view, CompositionHost host) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                v.onApplyWindowInsets(host.applyInsets(v, WindowInsetsCompat.c(v, insets)).toWindowInsets()));
    }
}
