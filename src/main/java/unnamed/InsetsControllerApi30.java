/*
 * Light system bar and behavior switches for a window, sent to the platform WindowInsetsController
 * held in controller via SystemBarsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerBase {

    public InsetsControllerApi30(Window window, ProfileWrapper insetsAnimationCallback, byte b) {
        super(window, insetsAnimationCallback, b);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.controller;
        int i = 0;
        if (z) {
            // True sends 8 and false sends 0, so turning the setting off clears the value by
            // passing zero.
            i = 8;
        }
        SystemBarsController.setLightStatusBars(windowInsetsController, i);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        WindowInsetsController windowInsetsController = (WindowInsetsController) this.controller;
        int i = 0;
        if (z) {
            // True sends 16 and false sends 0 to SystemBarsController.setLightNavigationBars.
            i = 16;
        }
        SystemBarsController.setLightNavigationBars(windowInsetsController, i);
    }

    @Override
    public final void show() {
        // Only the behavior is set; no bars are shown directly by this method.
        SystemBarsController.setBehavior((WindowInsetsController) this.controller);
    }
}
