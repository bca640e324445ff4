/*
 * What a window insets set answers, over the platform WindowInsets held in c: h the insets of the
 * given types, i the same ignoring visibility, t whether those bars are shown, o copies the root
 * view's bounds. inset gives the set shrunk by the given amounts on each side.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets c;

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    public abstract EdgeInsets h(int typeMask);

    public abstract EdgeInsets i(int typeMask);

    public abstract boolean t(int typeMask);

    public abstract void o(View view);

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.c(null, this.c.inset(left, top, right, bottom));
    }
}
