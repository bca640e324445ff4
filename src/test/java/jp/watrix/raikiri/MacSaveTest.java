/*
 * Saving a book of the paired Mac to this device, against the stand-in of the Mac (stubs/,
 * MacStandIn) whose shelf Comics holds one book: paired by hand as in MacShelfTest, the book's save
 * button on the Mac's shelf opens its menu, whose entry saves it; the book's file comes over into the
 * device's own folder, and back Home the shelf shows it.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import jp.watrix.raikiri.mac.MacStandIn;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBookTest.WithStorage.class)
public class MacSaveTest {
    private static File folder;
    private static MacStandIn mac;
    private MainActivity activity;
    private File onTheMac;

    // The Mac starts before Robolectric installs Conscrypt (see MacShelfTest).
    @BeforeClass
    public static void startTheMac() throws Exception {
        folder = Files.createTempDirectory("mac").toFile();
        mac = new MacStandIn(folder, "127.0.0.1", 0, "123456", new File("stubs/jp/watrix/raikiri/mac/stand-in.p12"));
    }

    @AfterClass
    public static void stopTheMac() throws Exception {
        mac.close();
    }

    // The Mac's shelf Comics holds Sample.cbz; this device's own folder starts empty.
    @Before
    public void putTheBookAndStart() throws Exception {
        File shelf = new File(folder, "Comics");
        shelf.mkdirs();
        onTheMac = new File(shelf, "Sample.cbz");
        Files.move(OpenBookTest.putSampleBook().toPath(), onTheMac.toPath(), StandardCopyOption.REPLACE_EXISTING);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
    }

    @Test
    public void theMacsBookIsSavedToThisDeviceAndShowsOnHome() throws Exception {
        tap("shelf.topbar.menu");
        tap("shelf.menu.pairing");
        type("maclink.pairing.host", "127.0.0.1");
        type("maclink.pairing.port", String.valueOf(mac.port()));
        type("maclink.pairing.code", "123456");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);

        // The book's save button opens its menu; the entry saves the book as its one file, named
        // after the book as a zip since the Mac gives no name of its own.
        tapAround(Launcher.withText("\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58"));
        tap("maclink.book.save");
        File saved = new File(activity.appContainer().getSaveFolder().getValue().root, "Sample.zip");
        Launcher.waitFor(saved::isFile);
        assertEquals(onTheMac.length(), saved.length());

        // Back Home, this device's shelf shows the saved book.
        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.node("maclink.shelf") == null && Launcher.withText("Sample") != null);
    }

    // A finger's tap on the node: the click of the nearest node around it that takes clicks.
    private static void tapAround(LayoutNode node) {
        assertNotNull("nothing to tap", node);
        for (LayoutNode around = node; around != null; around = around.parent) {
            SemanticsConfigHolder config = SemanticsConfigHolder.of(around);
            if (config != null && config.contains(SemanticsKeys.OnClick)) {
                ((Function0<?>) config.get(SemanticsKeys.OnClick)).invoke();
                Launcher.settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }

    private static void tap(String tag) {
        assertNotNull("nothing to tap: " + tag, Launcher.clickOf(tag));
        Launcher.clickOf(tag).invoke();
        Launcher.settle();
    }

    @SuppressWarnings("unchecked")
    private static void type(String tag, String text) {
        LayoutNode field = Launcher.node(tag);
        assertNotNull(tag, field);
        ((Function1<Object, ?>) SemanticsConfigHolder.of(field).get(SemanticsKeys.SetText)).invoke(text);
        Launcher.settle();
    }
}
