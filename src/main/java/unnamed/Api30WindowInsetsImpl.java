/*
 * Answers inset queries straight from the platform WindowInsets held in c. Each type mask is
 * converted with WindowInsetsTypeMapper.a, and the platform result is wrapped with EdgeInsets.c. CONSUMED_INSETS wraps the
 * platform's consumed-insets constant.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsetsImpl extends WindowInsetsImpl {
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.c(null, WindowInsets.CONSUMED);

    public Api30WindowInsetsImpl(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public EdgeInsets h(int typeMask) {
        return EdgeInsets.c(this.c.getInsets(WindowInsetsTypeMapper.a(typeMask)));
    }

    @Override
    public EdgeInsets i(int typeMask) {
        // Unlike h, this reports the insets even for bars that are currently hidden.
        return EdgeInsets.c(this.c.getInsetsIgnoringVisibility(WindowInsetsTypeMapper.a(typeMask)));
    }

    @Override
    public boolean t(int typeMask) {
        return this.c.isVisible(WindowInsetsTypeMapper.a(typeMask));
    }

    /**
     * Does nothing with the given view.
     */
    @Override
    public void o(View view) {
    }
}
