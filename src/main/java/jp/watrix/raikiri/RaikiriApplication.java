/*
 * The application object named in the manifest. It is created before any activity and builds the
 * app's object graph (AppContainer) once, which the activity reaches through appContainer().
 */
package jp.watrix.raikiri;

import android.app.Application;
import android.content.res.Configuration;

import unnamed.AppContainer;

public class RaikiriApplication extends Application {
    private AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appContainer = new AppContainer(this);
    }

    // New locales go to the translation loader.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.appContainer.onConfigurationChanged(newConfig);
    }

    public AppContainer appContainer() {
        return this.appContainer;
    }
}
