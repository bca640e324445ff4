/*
 * The Mac's side through the app, against the stand-in of the Mac (stubs/, MacStandIn) sharing a
 * folder on this machine whose shelf Comics holds one book: pairing by hand with its address and
 * port, a wrong code is refused by the Mac and ends in the pairing screen's failure message; the
 * right code opens the Mac's shelves, which list the book with its cover; the book opens in the reader and turns
 * its pages, and the reader's display menu saves it to this device; the Home shelf menu opens the
 * Mac's shelves again; back from a book the Mac can't give returns there; a Mac that has forgotten
 * the pairing is paired again from its shelf's error; and the shelves' menu removes the Mac.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ImagePageItem;
import unnamed.PageItem;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Launcher.Device.class)
public class MacShelfTest extends WithTheMac {
    private MainActivity activity;

    @Before
    public void putTheBookAndStart() throws Exception {
        putBookOnTheMac(folder);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
    }

    // One run through the jobs.
    @Test
    public void aWrongCodeIsRefusedTheRightOnePairsAndTheMacsBookOpensAndTurnsPages() throws Exception {
        // Unlike a Mac that can't be reached (PairingTest), this one answers and refuses the code.
        openPairing();
        Launcher.type("maclink.pairing.host", "127.0.0.1");
        Launcher.type("maclink.pairing.port", String.valueOf(mac.port()));
        Launcher.type("maclink.pairing.code", "654321");
        Launcher.waitFor(() -> Launcher.node("maclink.pairing.message") != null);
        String message = String.valueOf(text("maclink.pairing.message"));
        assertTrue(message, message.contains("127.0.0.1:" + mac.port()));
        assertTrue(macs().isEmpty());

        // The right code pairs, and the Mac's shelf Comics shows with its book.
        Launcher.type("maclink.pairing.code", "123456");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
        assertEquals("[Comics]", String.valueOf(text("maclink.shelf.title")));
        // Its row shows the book's cover, as the Mac sends it.
        Launcher.waitFor(() -> BookMenuTest.image(Launcher.withText("Sample").parent) != null);
        assertEquals(1, macs().size());

        // The book opens: its manifest and first pages come from the Mac while the screen tells so.
        Launcher.tapAround(Launcher.withText("Sample"));
        Launcher.waitFor(() -> Launcher.withText("1-2 / 3") != null);
        // The binding is right to left: the left button turns forward.
        Launcher.tapAround(Launcher.withText("\u2039"));
        assertNotNull("the next page", Launcher.withText("3 / 3"));
        // What the reader draws is the third page's picture, as the Mac sent it, decoded.
        Launcher.waitFor(() -> activity.viewModel.bookViewModel.pageWindow().current instanceof ImagePageItem);
        PageItem shown = activity.viewModel.bookViewModel.pageWindow().current;
        assertEquals(2, shown.index());
        assertEquals(60, ((ImagePageItem) shown).content.size.width);

        // The reader's display menu (the chrome shown by a tap in the middle) saves the book to
        // this device.
        android.view.View decor = activity.getWindow().getDecorView();
        Launcher.touch(decor, decor.getWidth() / 2f, decor.getHeight() / 2f);
        Launcher.tap("reader.chrome.displayMenu");
        Launcher.tap("reader.chrome.displayMenu.save");
        File saved = new File(activity.appContainer().getSaveFolder().getValue().root, "Sample.zip");
        Launcher.waitFor(saved::isFile);

        // Back Home, the shelf menu opens the Mac's shelf again; removing the Mac from its menu
        // unpairs it and goes Home.
        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.node("maclink.shelf.menu") != null);
        activity.onBackPressed();
        Launcher.settle();
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.mac.mac-stand-in");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);

        // A book the Mac can no longer give fails to open; back from its error returns to the Mac's shelf.
        File book = new File(folder, "Comics/Sample.cbz");
        File away = new File(folder, "away");
        book.renameTo(away);
        Launcher.tapAround(Launcher.withText("Sample"));
        String notFound = StringResolver.current().localize("\u898b\u3064\u304b\u308a\u307e\u305b\u3093", java.util.Collections.emptyList());
        Launcher.waitFor(() -> Launcher.withText(notFound) != null);
        activity.onBackPressed();
        Launcher.waitFor(() -> Launcher.node("maclink.shelf.menu") != null);
        away.renameTo(book);

        // The Mac starts again and has forgotten the pairing: its shelf says so, and pairing again
        // opens the pairing form, where the Mac's code pairs anew.
        int port = mac.port();
        mac.close();
        mac = new jp.watrix.raikiri.mac.MacStandIn(folder, "127.0.0.1", port, "123456", new File("stubs/jp/watrix/raikiri/mac/stand-in.p12"));
        activity.onBackPressed();
        Launcher.settle();
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.mac.mac-stand-in");
        Launcher.waitFor(() -> Launcher.node("maclink.shelf.error.pairAgain") != null);
        Launcher.tap("maclink.shelf.error.pairAgain");
        assertNotNull(Launcher.node("maclink.pairing.submit"));
        Launcher.type("maclink.pairing.host", "127.0.0.1");
        Launcher.type("maclink.pairing.port", String.valueOf(port));
        Launcher.type("maclink.pairing.code", "123456");
        Launcher.waitFor(() -> Launcher.withText("Sample") != null);
    }

    // Removing the Mac from its shelf's menu, once the dialog (titled with the same words) is
    // confirmed, unpairs it and goes Home, whose menu no longer lists it.
    @Test
    public void theMacRemovedLeavesHomesMenu() throws Exception {
        pairByHand(mac);
        Launcher.tap("maclink.shelf.menu");
        String remove = StringResolver.current().localize("\u3053\u306e Mac \u3092\u5916\u3059", java.util.Collections.emptyList());
        Launcher.tapAround(Launcher.withText(remove, true));
        Launcher.tapAround(Launcher.withText(remove, true));
        Launcher.waitFor(() -> macs().isEmpty() && Launcher.node("shelf.topbar.settings") != null);
        Launcher.tap("shelf.topbar.menu");
        assertNotNull(Launcher.node("shelf.menu.pairing"));
        assertNull(Launcher.node("shelf.menu.mac.mac-stand-in"));
    }

    // The Macs paired with this device.
    private java.util.List<?> macs() {
        return activity.appContainer().getExportSession().macs.getEndpoints().getValue();
    }


    private static Object text(String tag) {
        return SemanticsConfigHolder.of(Launcher.node(tag)).get(SemanticsKeys.Text);
    }
}
