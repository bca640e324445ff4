/*
 * Thin wrappers over WindowInsetsController that set the behavior and appearance flags of the
 * system bars.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsController {
    public static void setBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController, int i) {
        // Appearance 0 with mask i clears exactly the bits set in i.
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // Only the bit in the mask changes, and it ends up set only if i contains it; the next
        // method does the same with 8.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }
}
