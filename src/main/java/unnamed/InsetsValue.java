/*
 * A kind of window insets, named by the app's inset type bits (WindowInsetsTypeMapper): systemBars is the status,
 * navigation and caption bars (1 | 2 | 4). resolve gives the sizes those insets take on each edge
 * of the window showing the view, in pixels (none while the view is not attached to a window).
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsValue {
    public final int types;

    public InsetsValue(int types) {
        this.types = types;
    }

    public final Insets resolve(View view) {
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        return insets != null ? insets.getInsets(WindowInsetsTypeMapper.a(this.types)) : Insets.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof InsetsValue && ((InsetsValue) obj).types == this.types;
    }

    @Override
    public final int hashCode() {
        return this.types;
    }
}
