/*
 * A folder picked through the system's folder picker becomes a shelf that shows the book in it, and
 * the book opens in the reader on a tap; once the folder's grant is lost, a tap on the book alerts
 * and offers to pick the folder again. The folder is served by a small provider of the test that
 * answers a picked folder's document URIs as the device's storage does: "Comics" holding Sample.cbz.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class PickedFolderShelfTest {
    static final String AUTHORITY = "jp.watrix.raikiri.test.documents";
    static File book;

    // The folder "Comics" with the one book, answering the document and children URIs of its tree.
    public static class Folder extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = rows();
            add(rows, "children".equals(uri.getLastPathSegment()) ? "Comics/Sample.cbz" : DocumentsContract.getDocumentId(uri));
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(book, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        private static MatrixCursor rows() {
            return new MatrixCursor(new String[] {"document_id", "_display_name", "mime_type", "_size", "last_modified"});
        }

        private static void add(MatrixCursor rows, String id) {
            boolean folder = id.equals("Comics");
            rows.addRow(new Object[] {id, folder ? "Comics" : id.substring(id.lastIndexOf('/') + 1),
                    folder ? DocumentsContract.Document.MIME_TYPE_DIR : "application/zip", folder ? null : book.length(), 1000L});
        }
    }

    @Test
    public void theBookOfThePickedFolderShowsAndOpens() throws Exception {
        book = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Sample.cbz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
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
        Robolectric.setupContentProvider(Folder.class, AUTHORITY);

        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        Launcher.settle();
        Launcher.clickOf("shelf.empty.add").invoke();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        Uri folder = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "Comics");
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(folder));
        // The grant, the save and the folder's listing run on background threads.
        for (int i = 0; i < 100 && Launcher.withText("Sample") == null; i++) {
            Thread.sleep(20);
            Launcher.settle();
        }
        assertNotNull("the book's tile", Launcher.withText("Sample"));
        Launcher.clickOf("shelf.grid").invoke();
        for (int i = 0; i < 50 && Launcher.withText("1-2 / 3") == null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNotNull("the book open at its first spread", Launcher.withText("1-2 / 3"));
        assertEquals(DocumentsContract.buildDocumentUriUsingTree(folder, "Comics/Sample.cbz").toString(),
                activity.viewModel.bookViewModel.getBookInfo().book.id());
        // Closing the reader closes the document it read.
        activity.viewModel.bookViewModel.closeBook();
        Launcher.settle();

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


}
