/*
 * A Mac book's reading progress goes back to its Mac: paired with the stand-in of the Mac (as in
 * MacShelfTest), the Mac's book opens, turns to its last page and is closed with back; the Mac
 * then keeps that page as the book's progress, asked for with the pairing's token.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import unnamed.EndpointAddress;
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
        EndpointAddress paired = container.getExportSession().macs.getEndpoints().getValue().get(0);
        UnpairResult pairing = (UnpairResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> container.getExportSession().macs.unpairDevice(paired.id, (Continuation) c));
        CacheKey2 kept = null;
        for (int i = 0; i < 50 && kept == null; i++) {
            Launcher.settle();
            Thread.sleep(100);
            kept = (CacheKey2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> container.getExportSession().client.fetchProgress(pairing, "Comics/Sample.cbz", (Continuation) c));
        }
        assertNotNull("the Mac keeps no progress for the book", kept);
        assertEquals(2, kept.currentPage);
        assertEquals(3, kept.totalPageCount);
    }



}
