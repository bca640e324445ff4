/*
 * A book saved from the Mac keeps its reading progress with that Mac: saved to this device as in
 * MacSaveTest and opened from Home, it turns to its last page and is closed with back; the Mac
 * then keeps that page as the book's progress. A newer page kept by the Mac is where the saved book
 * shows next, over the page this device kept.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.AppContainer;
import unnamed.CacheKey2;
import unnamed.UnpairResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class SavedBookProgressTest extends WithTheMac {

    @Test
    public void aSavedBooksPageGoesBackToItsMacAndTheMacsNewerPageIsShown() throws Exception {
        putBookOnTheMac(folder);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        pairByHand(mac);
        AppContainer container = activity.appContainer();
        File saved = new File(container.getSaveFolder().getValue().root, "Sample.zip");
        Launcher.tapAround(Launcher.withText(unnamed.StringResolver.current().localize("\u3053\u306e\u7aef\u672b\u306b\u4fdd\u5b58",
                java.util.Collections.emptyList())));
        Launcher.tap("maclink.book.save");
        Launcher.waitFor(() -> saved.isFile() && container.syncEngine.activeTasksFlow.getValue().isEmpty());
        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.node("maclink.shelf") == null && Launcher.withText("Sample") != null);

        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        Launcher.tapAround(Launcher.withText("\u2039"));
        assertNotNull(Launcher.withText("3 / 3"));
        activity.onBackPressed();

        UnpairResult pairing = pairing(container);
        CacheKey2 kept = keptOnTheMac(container, pairing, 2);
        assertNotNull("the Mac keeps no progress for the saved book", kept);
        assertEquals(2, kept.currentPage);
        assertEquals(3, kept.totalPageCount);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> container.getExportSession().client.saveProgress(
                pairing, new CacheKey2(0, 3, System.currentTimeMillis() + 60000L, "Comics/Sample.cbz"), (Continuation) c));
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
    }
}
