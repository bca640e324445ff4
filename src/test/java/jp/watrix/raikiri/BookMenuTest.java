/*
 * The menu of a book in the device's own folder (the app's media folder), opened by a long press on
 * its tile: its cover item opens the page picker, which shows the book's pages with their previews,
 * and the page tapped becomes the cover the tile shows; its delete item asks first, and the
 * confirmed delete takes the tile off the shelf and the file off the device; a book the delete
 * can't remove stays, and the shelf tells so.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import java.io.File;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.CoverStore;
import unnamed.LayoutNode;
import unnamed.Role;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class BookMenuTest {
    @Test
    public void theMenuChoosesTheCoverPageThenDeletesTheBook() throws Exception {
        File book = OpenBookTest.putSampleBook();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.actionOf("shelf.grid", SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        String pick = StringResolver.current().localize("\u8868\u7d19\u306b\u3059\u308b\u30da\u30fc\u30b8\u3092\u9078\u3076\u2026",
                Collections.emptyList());
        Launcher.tapAround(Launcher.withText(pick));
        Launcher.waitFor(() -> image(Launcher.node("picker.page.3")) != null);
        Launcher.tap("picker.page.2");
        Launcher.waitFor(() -> Launcher.node("picker.grid") == null && image(Launcher.withText("Sample").parent) != null);
        // The cover kept is the second page's picture (its red is 80).
        byte[] cover = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new CoverStore(
                new File(activity.getFilesDir(), "Raikiri/Covers")).readFile(book.getPath(), (Continuation) c));
        assertEquals(80, Color.red(BitmapFactory.decodeByteArray(cover, 0, cover.length).getPixel(30, 40)), 4);

        Launcher.actionOf("shelf.grid", SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        assertNotNull("the menu at the tile", Launcher.node("shelf.long.anchor"));
        String delete = StringResolver.current().localize("この端末から削除", Collections.emptyList());
        Launcher.tapAround(Launcher.withText(delete));
        // The dialog asks first; its delete button deletes.
        assertNotNull("the book's tile while asked", Launcher.withText("Sample"));
        Launcher.tapAround(Launcher.withText(delete));
        Launcher.waitFor(() -> Launcher.withText("Sample") == null);
        assertFalse("the book's file", book.exists());
    }

    // A book that can't be deleted (a folder of pictures, which the delete leaves in place) stays on
    // the shelf with its record, and the shelf's alert tells so.
    @Test
    public void aBookThatCantBeDeletedIsKeptAndTold() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "Images");
        images.mkdirs();
        for (int i = 1; i <= 3; i++) {
            java.nio.file.Files.write(new File(images, "00" + i + ".png").toPath(), OpenBookTest.page(i));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tapAround(Launcher.withText("Images"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        activity.onBackPressed();
        Launcher.settle();
        Launcher.actionOf("shelf.grid", SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        String delete = StringResolver.current().localize("この端末から削除", Collections.emptyList());
        Launcher.tapAround(Launcher.withText(delete));
        Launcher.tapAround(Launcher.withText(delete));
        Launcher.waitFor(() -> Launcher.withText("Images: could not be deleted") != null);
        assertNotNull(Launcher.withText("Images"));
    }

    // The image shown in the node or inside it, or null.
    static LayoutNode image(LayoutNode node) {
        SemanticsConfigHolder config = node == null ? null : SemanticsConfigHolder.of(node);
        if (config != null && new Role(5).equals(config.get(SemanticsKeys.Role))) {
            return node;
        }
        for (int i = 0; node != null && i < node.children.size; i++) {
            LayoutNode found = image((LayoutNode) node.children.items[i]);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
