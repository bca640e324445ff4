/*
 * A book put into the device's own folder (the app's media folder) shows on the Home shelf, opens in
 * the reader on a tap, and turns its pages. A book of spreads opens page by page.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import unnamed.ImagePageItem;
import unnamed.PageItem;
import unnamed.ReadingMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class OpenBookTest {
    @Test
    public void bookInTheFolderOpensAndTurnsPages() throws Exception {
        putSampleBook();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        assertNotNull("the book's tile", Launcher.withText("Sample"));
        Launcher.clickOf("shelf.grid").invoke();
        // The book is read on the I/O threads while the screen tells so.
        for (int i = 0; i < 50 && Launcher.withText("1-2 / 3") == null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNotNull("the first spread of three pages", Launcher.withText("1-2 / 3"));
        // The binding is right to left: the left button turns forward.
        Launcher.tapAround(Launcher.withText("\u2039"));
        assertNotNull("the next page", Launcher.withText("3 / 3"));
        // What the reader draws is the third page's picture, decoded.
        PageItem shown = null;
        for (int i = 0; i < 50 && !(shown instanceof ImagePageItem); i++) {
            Thread.sleep(100);
            Launcher.settle();
            shown = activity.viewModel.bookViewModel.pageWindow().current;
        }
        assertEquals(2, shown.index());
        assertEquals(60, ((ImagePageItem) shown).content.size.width);
        // And back to the first spread, whose pages are the first groups again.
        Launcher.tapAround(Launcher.withText("\u203a"));
        assertNotNull("the first spread again", Launcher.withText("1-2 / 3"));
    }




    // A book of spreads (its first page is wider than high) opens page by page, in the reader's open pass.
    @Test
    public void aBookOfSpreadsOpensPageByPage() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
        folder.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "Spreads.cbz")))) {
            for (int i = 1; i <= 3; i++) {
                zip.putNextEntry(new ZipEntry("00" + i + ".png"));
                zip.write(page(i, 160));
                zip.closeEntry();
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.waitFor(() -> Launcher.withText("Spreads") != null);
        Launcher.tapAround(Launcher.withText("Spreads"));
        Launcher.waitFor(() -> Launcher.withText("1 / 3") != null);
        assertEquals(ReadingMode.single, activity.viewModel.bookViewModel.navigator().mode);
    }

    // A book of three 60 x 80 pictures, Sample.cbz, in the device's own folder.
    static File putSampleBook() throws java.io.IOException {
        File folder = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
        folder.mkdirs();
        File book = new File(folder, "Sample.cbz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            for (int i = 1; i <= 3; i++) {
                zip.putNextEntry(new ZipEntry("00" + i + ".png"));
                zip.write(page(i));
                zip.closeEntry();
            }
        }
        return book;
    }

    // The i-th page of the sample: a 60 x 80 picture of its own colour, as PNG.
    static byte[] page(int i) {
        return page(i, 60);
    }

    static byte[] page(int i, int width) {
        Bitmap page = Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(40 * i, 80, 120));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }
}
