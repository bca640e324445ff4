/*
 * A view that adjusts the window insets it is given before the views inside get them (a dialog's
 * layout, DialogLayout): applyInsets gives the insets they get.
 */
package unnamed;

import android.view.View;

public interface CompositionHost {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
