/*
 * Two Robolectric tests of start-up. The first checks that the default application is a
 * RaikiriApplication with a container, and that a set-up MainActivity has an attached window and
 * is not finishing. The second runs under Launcher.Device and builds no activity. It waits until
 * the container's data repository and library index are filled.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationRunsAndMainActivityResumes() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof RaikiriApplication);
        assertTrue(((RaikiriApplication) application).appContainer() != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // An attached decor view shows that setup took the activity through to resume and added
        // its window.
        assertTrue(controller.get().getWindow().getDecorView().isAttachedToWindow());
        assertTrue(!controller.get().isFinishing());
    }

    // The app's start task (ActionSuspendLambda kind 4) reads the shelves and the reading progress
    // in, before any screen asks for them.
    @Test
    @Config(application = Launcher.Device.class)
    public void theStartTaskReadsTheShelvesAndTheProgress() throws InterruptedException {
        AppContainer container = ((RaikiriApplication) RuntimeEnvironment.getApplication()).appContainer();
        // Since no activity exists here, only work started with the application can fill these
        // fields.
        Launcher.waitFor(() -> container.getDataRepository().fourth != null && container.getLibraryIndex().getCache() != null);
    }
}
