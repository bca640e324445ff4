/*
 * A finger's tap on the open book reaches the reader: a tap in the middle of the page shows or hides
 * the reader's chrome, and a tap at the side turns the page.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class ReaderTapTest {
    @Test
    public void tapInTheMiddleTogglesTheChrome() throws Exception {
        OpenBookTest.putSampleBook();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.clickOf("shelf.grid").invoke();
        for (int i = 0; i < 50 && Launcher.node("reader.canvas") == null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNotNull("the reader", Launcher.node("reader.canvas"));
        Thread.sleep(500);
        Launcher.settle();
        boolean shown = Launcher.node("reader.chrome.slider") != null;
        View decor = activity.getWindow().getDecorView();
        float x = decor.getWidth() / 2f;
        float y = decor.getHeight() / 2f;
        Launcher.touch(decor, x, y);
        assertNotEquals("the chrome after a tap in the middle", shown, Launcher.node("reader.chrome.slider") != null);
        // Side taps follow the binding (right to left): the right side turns forward, from pages 1-2 to page 3.
        Launcher.touch(decor, decor.getWidth() * 0.9f, y);
        assertEquals(2, activity.viewModel.bookViewModel.pageWindow().current.index());
    }

}
