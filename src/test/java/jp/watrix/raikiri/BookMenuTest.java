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
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = OpenBookTest.WithStorage.class)
public class BookMenuTest {
    @Test
    public void deletingABookFromItsMenuRemovesTileAndFile() throws Exception {
        File book = OpenBookTest.putSampleBook();
        Robolectric.buildActivity(MainActivity.class).setup();
        Launcher.settle();
        Launcher.around(Launcher.withText("Sample"), SemanticsKeys.OnLongClick).invoke();
        Launcher.settle();
        assertNotNull("the menu at the tile", Launcher.node("shelf.long.anchor"));
        String delete = StringResolver.current().localize("この端末から削除", Collections.emptyList());
        Launcher.around(Launcher.withText(delete), SemanticsKeys.OnClick).invoke();
        Launcher.settle();
        // The dialog asks first; its delete button deletes.
        assertNotNull("the book's tile while asked", Launcher.withText("Sample"));
        Launcher.around(Launcher.withText(delete), SemanticsKeys.OnClick).invoke();
        for (int i = 0; i < 50 && Launcher.withText("Sample") != null; i++) {
            Thread.sleep(100);
            Launcher.settle();
        }
        assertNull("the book's tile", Launcher.withText("Sample"));
        assertFalse("the book's file", book.exists());
    }
}
