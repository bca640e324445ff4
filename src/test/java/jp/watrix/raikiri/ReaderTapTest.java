/*
 * A finger's tap on the open book reaches the reader: a tap in the middle of the page shows or hides
 * the reader's chrome, and a tap at the side turns the page.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import unnamed.LayoutNode;

@RunWith(RobolectricTestRunner.class)
@Config(application = ReaderTapTest.WithStorage.class)
public class ReaderTapTest {
    // The app with the device's shared storage mounted, as a phone has it, before the app starts.
    public static class WithStorage extends RaikiriApplication {
        @Override
        public void onCreate() {
            ShadowEnvironment.addExternalDir("emulated");
            super.onCreate();
        }
    }

    @Test
    public void tapInTheMiddleTogglesTheChrome() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
        folder.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "Sample.cbz")))) {
            for (int i = 1; i <= 3; i++) {
                Bitmap page = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
                page.eraseColor(Color.rgb(40 * i, 80, 120));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                page.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                zip.putNextEntry(new ZipEntry("00" + i + ".png"));
                zip.write(bytes.toByteArray());
                zip.closeEntry();
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.clickOf("shelf.grid").invoke();
        for (int i = 0; i < 50 && find("reader.canvas") == null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNotNull("the reader", find("reader.canvas"));
        Thread.sleep(500);
        Launcher.settle();
        boolean shown = find("reader.chrome.slider") != null;
        View decor = activity.getWindow().getDecorView();
        float x = decor.getWidth() / 2f;
        float y = decor.getHeight() / 2f;
        tap(decor, x, y);
        assertNotEquals("the chrome after a tap in the middle", shown, find("reader.chrome.slider") != null);
        // Side taps follow the binding (right to left): the right side turns forward, from pages 1-2 to page 3.
        tap(decor, decor.getWidth() * 0.9f, y);
        assertEquals(2, activity.viewModel.bookViewModel.pageWindow().current.index());
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Launcher.settle();
    }

    private static LayoutNode find(String tag) {
        for (LayoutNode root : Launcher.roots()) {
            LayoutNode found = Launcher.find(root, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
