/*
 * Pairing by hand: the shelf menu's pairing entry opens the pairing screen, whose editor starts
 * (its discovery searching, the editor among the app container's listeners), its submit button says
 * what it does; a code, a closed port
 * of this machine and its address typed into the form and submitted end in the screen's failure
 * message naming that address; back closes the editor and takes it out of the listeners.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.DiscoverySearching;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;
import unnamed.ServerPortEditor;

@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    @Test
    public void aClosedPortTypedByHandEndsInTheFailureMessage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppContainer container = activity.appContainer();
        Launcher.settle();
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.pairing");
        assertNotNull(Launcher.node("maclink.pairing.searching"));
        assertEquals(1, container.listeners.size());
        ServerPortEditor editor = container.listeners.iterator().next();
        assertTrue(editor.started);
        assertEquals(DiscoverySearching.INSTANCE, editor.currentState().discovery);

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The address field shows what it takes.
        assertNotNull(Launcher.withText(unnamed.StringResolver.current().localize(
                "\u30a2\u30c9\u30ec\u30b9\uff08\u4f8b: 192.168.1.10\uff09", java.util.Collections.emptyList())));
        String label = unnamed.StringResolver.current().localize("Mac\u3068\u30da\u30a2\u30ea\u30f3\u30b0",
                java.util.Collections.emptyList());
        assertTrue(shows(Launcher.node("maclink.pairing.submit"), "[" + label + "]"));
        Launcher.type("maclink.pairing.code", "123456");
        Launcher.type("maclink.pairing.port", String.valueOf(closedPort));
        Launcher.type("maclink.pairing.host", "127.0.0.1");
        Launcher.tap("maclink.pairing.submit");
        Launcher.waitFor(() -> Launcher.node("maclink.pairing.message") != null);
        String message = String.valueOf(SemanticsConfigHolder.of(Launcher.node("maclink.pairing.message")).get(SemanticsKeys.Text));
        assertTrue(message, message.contains("127.0.0.1:" + closedPort));
        assertTrue(!editor.currentState().busy);

        activity.onBackPressed();
        Launcher.settle();
        assertNotNull(Launcher.node("shelf.topbar.menu"));
        assertTrue(container.listeners.isEmpty());
        assertTrue(editor.closed);
    }

    // Whether the node or one inside it shows the text.
    private static boolean shows(unnamed.LayoutNode node, String text) {
        SemanticsConfigHolder config = SemanticsConfigHolder.of(node);
        boolean shown = config != null && text.equals(String.valueOf(config.get(SemanticsKeys.Text)));
        for (int i = 0; i < node.children.size && !shown; i++) {
            shown = shows((unnamed.LayoutNode) node.children.items[i], text);
        }
        return shown;
    }
}
