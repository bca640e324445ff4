/*
 * A book of a picked folder's shelf is kept on this device from its menu: the copy lands in the
 * device's own folder, whole, and shows on this device's shelf. The folder, "Comics" holding
 * Sample.cbz, is served by the device's document storage (stubs/, DeviceStorage).
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class KeepOnDeviceTest {
    @Test
    public void theBookOfAPickedFolderIsCopiedToThisDevice() throws Exception {
        File comics = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics");
        comics.mkdirs();
        File book = new File(comics, "Sample.cbz");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[3 << 20]);
            out.write("the end".getBytes());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.empty.add");
        Launcher.pick(activity, comics.getPath());
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);

        Launcher.actionOf("shelf.grid", SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        Launcher.tapAround(Launcher.withText(StringResolver.current().localize(
                "\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58\uff08\u30aa\u30d5\u30e9\u30a4\u30f3\u3067\u8aad\u3080\uff09",
                Collections.emptyList())));
        File kept = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Sample.cbz");
        Launcher.waitFor(kept::exists);
        assertArrayEquals(Files.readAllBytes(book.toPath()), Files.readAllBytes(kept.toPath()));

        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.shelf.raikiri.device");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
    }
}
