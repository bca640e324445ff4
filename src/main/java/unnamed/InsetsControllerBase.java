/*
 * Controls the system bars of a window through the platform's WindowInsetsController, held in
 * controller: whether the status and navigation bars are drawn for a light background, and the
 * bars' behavior when shown. kind and keyboard come from the code that made it.
 */
package unnamed;

import android.view.Window;

public abstract class InsetsControllerBase {
    public final Window window;
    public final ProfileWrapper keyboard;
    public final byte kind;
    public final Object controller;

    public InsetsControllerBase(Window window, ProfileWrapper keyboard, byte kind) {
        this.window = window;
        this.keyboard = keyboard;
        this.kind = kind;
        this.controller = window.getInsetsController();
    }

    public abstract void setLightNavigationBars(boolean light);

    public abstract void setLightStatusBars(boolean light);

    public abstract void show();
}
