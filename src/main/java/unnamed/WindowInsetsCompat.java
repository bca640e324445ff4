/*
 * A window's insets set as the app handles it: c wraps the platform WindowInsets a view receives,
 * snapshot answers the queries (the platform's API 30 queries), and toWindowInsets gives the
 * platform object back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import java.util.Objects;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl snapshot;

    private WindowInsetsCompat(WindowInsets insets) {
        this.snapshot = new Api30WindowInsetsImpl(this, Objects.requireNonNull(insets));
    }

    public static WindowInsetsCompat c(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.snapshot.o(view.getRootView());
        }
        return compat;
    }

    public final WindowInsets toWindowInsets() {
        return this.snapshot.c;
    }

    // The insets made smaller by the given amounts on each side, none below 0.
    public static EdgeInsets inset(EdgeInsets insets, int left, int top, int right, int bottom) {
        return EdgeInsets.of(Math.max(0, insets.a - left), Math.max(0, insets.b - top), Math.max(0, insets.c - right), Math.max(0, insets.d - bottom));
    }
}
