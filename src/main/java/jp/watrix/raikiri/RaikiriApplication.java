/*
 * The application object named in the manifest. It is created before any activity; the app's object
 * graph (AppContainer) joins it as that file comes in.
 */
package jp.watrix.raikiri;

import android.app.Application;

public class RaikiriApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
