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

@RunWith(RobolectricTestRunner.class)
public class AddShelfTest {

    @Test
    public void theFolderPickedBecomesTheShelfShown() throws Exception {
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
        for (int i = 0; i < 100 && !"Comics".equals(title); i++) {
            Thread.sleep(20);
            Launcher.settle();
            LayoutNode node = Launcher.node("shelf.title");
            title = node == null ? null : String.valueOf(((java.util.List<?>) SemanticsConfigHolder.of(node).get(SemanticsKeys.Text)).get(0));
        }
        assertEquals("Comics", title);
        Launcher.clickOf("shelf.topbar.menu").invoke();
        Launcher.settle();
        assertNotNull(Launcher.node("shelf.menu.shelf." + folder));
    }
}
