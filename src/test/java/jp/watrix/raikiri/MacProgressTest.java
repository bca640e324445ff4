/*
 * A Mac book's reading progress goes back to its Mac: paired with the stand-in of the Mac (as in
 * MacShelfTest), the Mac's book opens, turns to its last page and is closed with back; the Mac
 * then keeps that page as the book's progress, asked for with the pairing's token. A newer page
 * kept by the Mac is where the book opens next. Once the Mac is gone, its shelf's error tells what
 * was tried.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
public class MacProgressTest extends WithTheMac {

    @Test
    public void aMacBooksPageGoesBackToTheMacWhenTheReaderClosesIt() throws Exception {
        putBookOnTheMac(folder);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        pairByHand(mac);

        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        // The binding is right to left: the left button turns forward.
        Launcher.tapAround(Launcher.withText("\u2039"));
        assertNotNull(Launcher.withText("3 / 3"));
        activity.onBackPressed();

        // The Mac's record of the book, under its key there, once the outbox has sent it.
        AppContainer container = activity.appContainer();
        UnpairResult pairing = pairing(container);
        CacheKey2 kept = keptOnTheMac(container, pairing, 2);
        assertNotNull("the Mac keeps no progress for the book", kept);
        assertEquals(2, kept.currentPage);
        assertEquals(3, kept.totalPageCount);

        // The Mac's record turns newer, at the first page (the book was read on the Mac since): the
        // book opens there, not at the page this device kept.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> container.getExportSession().client.saveProgress(
                pairing, new CacheKey2(0, 3, System.currentTimeMillis() + 60000L, "Comics/Sample.cbz"), (Continuation) c));
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);

        // The Mac goes away: its shelf, shown again from Home, tells the addresses tried for it and
        // that no Mac was found on the network meanwhile.
        activity.onBackPressed();
        mac.close();
        Launcher.settle();
        activity.onBackPressed();
        Launcher.settle();
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.mac.mac-stand-in");
        Launcher.waitFor(() -> Launcher.node("maclink.shelf.error.tried") != null);
        String tried = String.valueOf(unnamed.SemanticsConfigHolder.of(Launcher.node("maclink.shelf.error.tried")).get(unnamed.SemanticsKeys.Text));
        assertTrue(tried, tried.contains("127.0.0.1:" + mac.port()));
        assertNotNull(Launcher.withText("No Macs found on the same network"));
    }
}
