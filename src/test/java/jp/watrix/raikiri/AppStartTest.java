package jp.watrix.raikiri;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationRunsAndMainActivityResumes() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof RaikiriApplication);
        assertTrue(((RaikiriApplication) application).appContainer() != null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(controller.get().getWindow().getDecorView().isAttachedToWindow());
        assertTrue(!controller.get().isFinishing());
    }
}
