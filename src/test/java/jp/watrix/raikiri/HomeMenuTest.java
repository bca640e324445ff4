/*
 * The Home screen's top bar menus as a user drives them: the sort menu opens, and choosing a sort
 * closes it and marks that sort chosen the next time it opens, and back closes it; the shelf menu's
 * pairing entry shows the pairing screen.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.LayoutNode;
import unnamed.SemanticsConfigHolder;
import unnamed.SemanticsKeys;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Test
    public void sortMenuChangesTheSortAndPairingOpensThePairingScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.topbar.sort");
        assertTrue(selected("shelf.sort.title"));
        Launcher.tap("shelf.sort.recent");
        assertNull(Launcher.node("shelf.sort.recent"));
        Launcher.tap("shelf.topbar.sort");
        assertTrue(selected("shelf.sort.recent"));
        assertTrue(!selected("shelf.sort.title"));
        // Back closes the open menu, and the app stays.
        activity.onBackPressed();
        Launcher.settle();
        assertNull(Launcher.node("shelf.sort.recent"));
        assertTrue(!activity.isFinishing());
        Launcher.tap("shelf.topbar.menu");
        Launcher.tap("shelf.menu.pairing");
        assertNotNull(Launcher.node("maclink.pairing"));
        assertNull(Launcher.node("shelf.topbar.menu"));
    }



    private static boolean selected(String tag) {
        LayoutNode node = Launcher.node(tag);
        assertNotNull(tag, node);
        return Boolean.TRUE.equals(SemanticsConfigHolder.of(node).get(SemanticsKeys.Selected));
    }
}
