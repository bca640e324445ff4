/*
 * Saving a book of the paired Mac to this device, against the stand-in of the Mac (stubs/,
 * MacStandIn) whose shelf Comics holds one book: paired by hand as in MacShelfTest, the book's save
 * button on the Mac's shelf opens its menu, whose entry saves it; a save waiting its turn shows in
 * the transfer tray, whose cancel stops it; the book's file comes over into the device's own folder,
 * and back Home the shelf shows it.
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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
    }

    @Test
    public void theMacsBookIsSavedToThisDeviceAndShowsOnHome() throws Exception {
        pairByHand(mac);
        String saveLabel = unnamed.StringResolver.current().localize("\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58",
                java.util.Collections.emptyList());
        File saved = new File(activity.appContainer().getSaveFolder().getValue().root, "Sample.zip");

        // A save waiting behind another (here, saves are held as one runs) shows in the tray, whose
        // cancel stops it.
        java.lang.reflect.Field running = unnamed.SyncEngine.class.getDeclaredField("pendingMutex");
        running.setAccessible(true);
        kotlinx.coroutines.sync.Mutex saves = (kotlinx.coroutines.sync.Mutex) running.get(activity.appContainer().syncEngine);
        saves.tryLock(null);
        Launcher.tapAround(Launcher.withText(saveLabel));
        Launcher.tap("maclink.book.save");
        kotlinx.coroutines.flow.StateFlow<java.util.List<unnamed.ActiveTransfer>> tray = activity.appContainer().syncEngine.activeTasksFlow;
        Launcher.waitFor(() -> !tray.getValue().isEmpty() && Launcher.node("maclink.tray.cancel." + tray.getValue().get(0).getId()) != null);
        Launcher.tap("maclink.tray.cancel." + tray.getValue().get(0).getId());
        Launcher.waitFor(() -> tray.getValue().isEmpty());
        saves.unlock(null);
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
