/*
 * A folder picked through the system's folder picker becomes a shelf that shows the book in it; the
 * book opens in the reader on a tap, and Home is back on that shelf when it closes; once the
 * folder's grant is lost, a tap on the book alerts and offers to pick the folder again; the shelf
 * removed from Home's menu leaves it; a folder picked while the app's process was ended becomes its shelf
 * all the same; a shelf lists no book of another folder whose name begins
 * with its folder's name. The folder, "Comics" holding Sample.cbz, is served by the
 * device's document storage (stubs/, DeviceStorage).
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import jp.watrix.raikiri.documents.DeviceStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.FolderShelf;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class PickedFolderShelfTest {
    @Test
    public void theBookOfThePickedFolderShowsAndOpens() throws Exception {
        File comics = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics");
        comics.mkdirs();
        Files.move(OpenBookTest.putSampleBook().toPath(), new File(comics, "Sample.cbz").toPath());

        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        Launcher.settle();
        Launcher.clickOf("shelf.empty.add").invoke();
        Launcher.pick(activity, comics.getPath());
        Uri folder = DocumentsContract.buildTreeDocumentUri(DeviceStorage.AUTHORITY, comics.getPath());
        // The grant, the save and the folder's listing run on background threads.
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        Launcher.clickOf("shelf.grid").invoke();
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(folder, comics.getPath() + "/Sample.cbz").toString(),
                activity.viewModel.bookViewModel.getBookInfo().book.id());
        // Closing the reader closes the document it read, and Home is back on the folder's shelf.
        activity.viewModel.bookViewModel.closeBook();
        Launcher.settle();
        assertNotNull("the folder's shelf again", Launcher.withText("Sample"));

        // The folder's grant is lost (as when it is revoked while the app is away): when the app
        // comes back, a tap on the shelf's book tells so, and the alert's action asks for the folder.
        RuntimeEnvironment.getApplication().getContentResolver().releasePersistableUriPermission(folder,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        started.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.topbar.menu");
        Launcher.waitFor(() -> Launcher.node("shelf.menu.shelf." + folder) != null);
        Launcher.tap("shelf.menu.shelf." + folder);
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.tapAround(Launcher.withText(StringResolver.current().localize(
                "\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u3073\u76f4\u3059", Collections.emptyList())));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE,
                Shadows.shadowOf(again).getNextStartedActivityForResult().intent.getAction());
    }

    // A shelf lists the books read from its own folder alone: Sample, read from "Comics2", is not on
    // the shelf of "Comics", whose name begins that folder's name.
    @Test
    public void aShelfListsNoBookOfAFolderNamedLikeIt() throws Exception {
        File comics = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics");
        File comics2 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics2");
        comics.mkdirs();
        comics2.mkdirs();
        Files.move(OpenBookTest.putSampleBook().toPath(), new File(comics2, "Sample.cbz").toPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.empty.add");
        Launcher.pick(activity, comics.getPath());
        Launcher.waitFor(() -> Launcher.withText("Comics") != null);
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.add");
        Launcher.pick(activity, comics2.getPath());
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        Launcher.tap("shelf.grid");
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        activity.viewModel.bookViewModel.closeBook();
        Launcher.settle();

        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.shelf." + DocumentsContract.buildTreeDocumentUri(DeviceStorage.AUTHORITY, comics.getPath()));
        Launcher.waitFor(() -> Launcher.withText("Comics") != null && Launcher.node("shelf.empty") != null);
        assertNull(Launcher.withText("Sample"));
    }

    // Removing the folder's shelf from Home's menu goes back to this device's shelf, and the menu no
    // longer lists the folder.
    @Test
    public void theShelfRemovedLeavesHomesMenu() throws Exception {
        File comics = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics");
        comics.mkdirs();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.empty.add");
        Launcher.pick(activity, comics.getPath());
        Uri folder = DocumentsContract.buildTreeDocumentUri(DeviceStorage.AUTHORITY, comics.getPath());
        Launcher.waitFor(() -> Launcher.withText("Comics") != null);
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.remove");
        Launcher.waitFor(() -> Launcher.withText("On this device") != null);
        Launcher.tap("shelf.topbar.menu");
        assertNotNull(Launcher.node("shelf.menu.shelf.raikiri.device"));
        assertNull(Launcher.node("shelf.menu.shelf." + folder));
    }

    // The app's process ended while the folder picker showed: the activity made again gets the
    // folder picked before it resumes, and shows the folder's shelf.
    @Test
    public void aFolderPickedAfterTheAppWasMadeAgainBecomesItsShelf() throws Exception {
        File comics = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Comics");
        comics.mkdirs();
        Files.move(OpenBookTest.putSampleBook().toPath(), new File(comics, "Sample.cbz").toPath());
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).create().start();
        again.get().onActivityResult(FolderShelf.REQUEST, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildTreeDocumentUri(DeviceStorage.AUTHORITY, comics.getPath()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        again.resume().visible();
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
    }
}
