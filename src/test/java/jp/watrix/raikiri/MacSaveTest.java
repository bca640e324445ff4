/*
 * Saving a book of the paired Mac to this device, against the stand-in of the Mac (stubs/,
 * MacStandIn) whose shelf Comics holds one book: paired by hand as in MacShelfTest, the book's save
 * button on the Mac's shelf opens its menu, whose entry saves it; a save in progress shows in the
 * transfer tray, whose cancel stops it; the book's file comes over into the device's own folder, and
 * back Home the shelf shows it.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class MacSaveTest extends WithTheMac {
    private MainActivity activity;
    private File onTheMac;

    // The Mac's shelf Comics holds Sample.cbz; this device's own folder starts empty.
    @Before
    public void putTheBookAndStart() throws Exception {
        onTheMac = putBookOnTheMac(folder);
        // 32 MB more that the reader never shows, so that a save takes a while.
        File padded = new File(folder, "padded");
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(onTheMac);
                java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(padded))) {
            for (java.util.zip.ZipEntry entry : java.util.Collections.list(zip.entries())) {
                out.putNextEntry(new java.util.zip.ZipEntry(entry.getName()));
                zip.getInputStream(entry).transferTo(out);
            }
            out.putNextEntry(new java.util.zip.ZipEntry("padding"));
            byte[] noise = new byte[1 << 20];
            java.util.Random random = new java.util.Random(1);
            for (int i = 0; i < 32; i++) {
                random.nextBytes(noise);
                out.write(noise);
            }
        }
        padded.renameTo(onTheMac);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
    }

    @Test
    public void theMacsBookIsSavedToThisDeviceAndShowsOnHome() throws Exception {
        pairByHand(mac);
        String saveLabel = unnamed.StringResolver.current().localize("\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58",
                java.util.Collections.emptyList());
        File saved = new File(activity.appContainer().getSaveFolder().getValue().root, "Sample.zip");

        // A save in progress shows in the tray, whose cancel stops it.
        Launcher.tapAround(Launcher.withText(saveLabel));
        Launcher.tap("maclink.book.save");
        kotlinx.coroutines.flow.StateFlow<java.util.List<unnamed.ActiveTransfer>> tray = activity.appContainer().syncEngine.activeTasksFlow;
        Launcher.waitFor(() -> !tray.getValue().isEmpty() && Launcher.node("maclink.tray.cancel." + tray.getValue().get(0).getId()) != null);
        Launcher.tap("maclink.tray.cancel." + tray.getValue().get(0).getId());
        Launcher.waitFor(() -> tray.getValue().isEmpty());
        org.junit.Assert.assertFalse(saved.isFile());

        // The book's save button opens its menu; the entry saves the book as its one file, named
        // after the book as a zip since the Mac gives no name of its own.
        Launcher.tapAround(Launcher.withText(saveLabel));
        Launcher.tap("maclink.book.save");
        Launcher.waitFor(saved::isFile);
        assertEquals(onTheMac.length(), saved.length());

        // Back Home, this device's shelf shows the saved book.
        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.node("maclink.shelf") == null && Launcher.withText("Sample") != null);
    }



}
