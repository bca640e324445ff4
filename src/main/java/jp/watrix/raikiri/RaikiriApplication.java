/*
 * The application object named in the manifest. It is created before any activity and builds the
 * app's object graph (AppContainer) once, which the activity reaches through appContainer(); then it
 * runs the app's start task (ActionSuspendLambda kind 4) in the container's scope.
 */
package jp.watrix.raikiri;

import android.app.Application;
import android.content.res.Configuration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActionSuspendLambda;
import unnamed.AppContainer;

public class RaikiriApplication extends Application {
    private AppContainer appContainer;

    @Override
    public void onCreate() {
        super.onCreate();
        this.appContainer = new AppContainer(this);
        BuildersKt.launch(appContainer.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new ActionSuspendLambda(this, null, (byte) 4));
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
