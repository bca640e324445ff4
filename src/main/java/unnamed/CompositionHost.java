/*
 * A view that adjusts the window insets it is given before the views inside get them (a dialog's
 * layout, i60): applyInsets gives the insets they get.
 */
package unnamed;

import android.view.View;

public interface CompositionHost {
    l43 applyInsets(View view, l43 insets);
}
