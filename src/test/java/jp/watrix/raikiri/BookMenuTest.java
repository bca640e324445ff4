/*
 * A book in the device's own folder (the app's media folder) is deleted from its menu: a long press
 * on its tile opens the menu, its delete item asks first, and the confirmed delete takes the tile
 * off the shelf and the file off the device.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKey;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = BookMenuTest.WithStorage.class)
public class BookMenuTest {
    // The app with the device's shared storage mounted, as a phone has it, before the app starts.
    public static class WithStorage extends RaikiriApplication {
        @Override
        public void onCreate() {
            ShadowEnvironment.addExternalDir("emulated");
            super.onCreate();
        }
    }

    @Test
    public void deletingABookFromItsMenuRemovesTileAndFile() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getExternalMediaDirs()[0];
        folder.mkdirs();
        File book = new File(folder, "Sample.cbz");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(book))) {
            zip.putNextEntry(new ZipEntry("001.png"));
            zip.write(new byte[] {1, 2, 3});
            zip.closeEntry();
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle();
        around(nodeWithText("Sample"), SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        assertNotNull("the menu at the tile", findTag("shelf.long.anchor"));
        String delete = StringResolver.current().localize("この端末から削除", Collections.emptyList());
        around(nodeWithText(delete), SemanticsKeys.OnClick).invoke();
        Launcher.settle();
        // The dialog asks first; its delete button deletes.
        assertNotNull("the book's tile while asked", nodeWithText("Sample"));
        around(nodeWithText(delete), SemanticsKeys.OnClick).invoke();
        for (int i = 0; i < 50 && nodeWithText("Sample") != null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNull("the book's tile", nodeWithText("Sample"));
        assertFalse("the book's file", book.exists());
    }

    private static LayoutNode findTag(String tag) {
        for (LayoutNode root : Launcher.roots()) {
            LayoutNode found = Launcher.find(root, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode nodeWithText(String text) {
        for (LayoutNode root : Launcher.roots()) {
            LayoutNode found = withText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LayoutNode withText(LayoutNode node, String text) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        Object shown = config == null ? null : config.get(SemanticsKeys.Text);
        if (shown != null && String.valueOf(shown).equals("[" + text + "]")) {
            return node;
        }
        for (int i = 0; i < node.children.size; i++) {
            LayoutNode found = withText((LayoutNode) node.children.items[i], text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The action of the node or of the nearest node around it that has one, as a finger gives it.
    private static Function0<?> around(LayoutNode node, SemanticsKey key) {
        assertNotNull("no node", node);
        for (LayoutNode around = node; around != null; around = around.parent) {
            SemanticsConfigHolder config = SemanticsConfigHolder.of(around);
            if (config != null && config.contains(key)) {
                return (Function0<?>) config.get(key);
            }
        }
        throw new AssertionError("no action " + key + " around " + node);
    }
}
