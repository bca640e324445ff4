/*
 * A book of a picked folder's shelf is kept on this device from its menu: the copy lands in the
 * device's own folder, whole, and shows on this device's shelf. The folder is the test provider of
 * PickedFolderShelfTest ("Comics" holding Sample.cbz).
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBookTest.WithStorage.class)
public class KeepOnDeviceTest {
    @Test
    public void theBookOfAPickedFolderIsCopiedToThisDevice() throws Exception {
        PickedFolderShelfTest.book = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Sample.cbz");
        try (FileOutputStream out = new FileOutputStream(PickedFolderShelfTest.book)) {
            out.write(new byte[3 << 20]);
            out.write("the end".getBytes());
        }
        Robolectric.setupContentProvider(PickedFolderShelfTest.Folder.class, PickedFolderShelfTest.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.empty.add");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Uri folder = DocumentsContract.buildTreeDocumentUri(PickedFolderShelfTest.AUTHORITY, "Comics");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(folder));
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);

        Launcher.around(Launcher.withText("Sample"), SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        Launcher.tapAround(Launcher.withText(StringResolver.current().localize(
                "\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58\uff08\u30aa\u30d5\u30e9\u30a4\u30f3\u3067\u8aad\u3080\uff09",
                Collections.emptyList())));
        File kept = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Sample.cbz");
        Launcher.waitFor(kept::exists);
        assertArrayEquals(Files.readAllBytes(PickedFolderShelfTest.book.toPath()), Files.readAllBytes(kept.toPath()));

        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.shelf.raikiri.device");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
    }
}
