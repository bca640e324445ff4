/*
 * A zip of two volumes (each a cbz) in the device's own folder opens as one book; the chrome's
 * volume button opens the volume sheet, which lists both volumes, and the second one shows its
 * first page; back closes the sheet.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class VolumeSheetTest {
    @Test
    public void theVolumeSheetShowsTheSecondVolume() throws Exception {
        // Series.zip holds Series 1.cbz and Series 2.cbz, three pages each.
        File book = OpenBookTest.putSampleBook();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(book.getParentFile(), "Series.zip")))) {
            for (String volume : new String[] {"Series 1.cbz", "Series 2.cbz"}) {
                zip.putNextEntry(new ZipEntry(volume));
                zip.write(Files.readAllBytes(book.toPath()));
                zip.closeEntry();
            }
        }
        book.delete();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.clickOf("shelf.grid").invoke();
        Launcher.waitFor(() -> Launcher.withText("1-2 / 6") != null);
        View decor = activity.getWindow().getDecorView();
        Launcher.touch(decor, decor.getWidth() / 2f, decor.getHeight() / 2f);
        Launcher.tap("reader.chrome.volumes");
        assertNotNull("the volume sheet", Launcher.node("reader.volumes"));
        // The volumes are named by what tells them apart.
        assertNotNull(Launcher.withText("1"));
        Launcher.tapAround(Launcher.withText("2"));
        assertNotNull("the second volume's first page", Launcher.withText("4-5 / 6"));
        // Back closes the sheet; the book stays open.
        activity.onBackPressed();
        Launcher.settle();
        assertNull(Launcher.node("reader.volumes"));
        assertNotNull(Launcher.withText("4-5 / 6"));
    }
}
