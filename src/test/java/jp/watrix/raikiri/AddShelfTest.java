/*
 * A Robolectric test walks through adding a shelf. It installs SlowStorage under the
 * external-storage documents authority, taps the empty shelf's add button and answers the folder
 * picker's request with a tree URI. It then polls until the shelf's title reads the folder's name.
 * The latch is shared by the provider and the test: every query blocks on it, so the scanning
 * state stays on screen until the test counts it down. After that the test checks for the empty
 * shelf and for a menu entry keyed by the folder URI.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;

/*
 * A folder picked through the system's folder picker becomes the shelf shown; while its folder is
 * listed (here the device's storage answers only when let), the shelf tells so.
 */
@RunWith(RobolectricTestRunner.class)
public class AddShelfTest {
    /**
     * A count of one lets a single countDown release every query, both the blocked ones and any
     * later ones.
     */
    static final java.util.concurrent.CountDownLatch listed = new java.util.concurrent.CountDownLatch(1);

    // The device's storage, whose listing of a folder waits until the test lets it and finds nothing.
    public static class SlowStorage extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            try {
                // The result of await is ignored, so after 5 seconds the query goes on as if
                // released, and a failed test can't hang the run.
                listed.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // A null cursor means the listing finds no documents, which is why the shelf ends up
            // empty.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theFolderPickedBecomesTheShelfShown() throws Exception {
        // The provider is registered before the activity is built, so the app's first storage
        // query already reaches it.
        Robolectric.setupContentProvider(SlowStorage.class, "com.android.externalstorage.documents");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.clickOf("shelf.empty.add").invoke();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.getAction());

        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AComics");
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(folder));
        // The grant and the save run on background threads; the title follows once the shelf shows.
        String title = null;
        // The loop polls up to 100 times at 20 ms each, about 2 seconds in all, and stops early
        // once the title reads Comics.
        for (int i = 0; i < 100 && !"Comics".equals(title); i++) {
            Thread.sleep(20);
            Launcher.settle();
            LayoutNode node = Launcher.node("shelf.title");
            // The Text semantics value is a list, and its first entry is the title.
            title = node == null ? null : String.valueOf(((java.util.List<?>) SemanticsConfigHolder.of(node).get(SemanticsKeys.Text)).get(0));
        }
        assertEquals("Comics", title);
        // This is checked before countDown, while the listing's query is still blocked.
        assertNotNull("the shelf while its folder is listed", Launcher.node("shelf.scanning"));
        listed.countDown();
        Launcher.waitFor(() -> Launcher.node("shelf.empty") != null);
        Launcher.clickOf("shelf.topbar.menu").invoke();
        Launcher.settle();
        assertNotNull(Launcher.node("shelf.menu.shelf." + folder));
    }
}
