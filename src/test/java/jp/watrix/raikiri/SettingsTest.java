package jp.watrix.raikiri;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.LayoutNode;

/* Opens Settings from the shelf, picks a page-turn choice, visits the licences, and goes back Home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static LayoutNode shown(String tag) {
        LayoutNode found = null;
        for (LayoutNode root : Launcher.roots()) {
            found = found != null ? found : Launcher.find(root, tag);
        }
        return found;
    }

    private static void tap(String tag) {
        assertNotNull("nothing to tap: " + tag, Launcher.clickOf(tag));
        Launcher.clickOf(tag).invoke();
        Launcher.settle();
    }

    @Test
    public void settingsOpensAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        tap("shelf.topbar.settings");
        assertNotNull(shown("settings.clickTurn"));
        assertNotNull(shown("settings.cache.size"));
        assertNull(shown("shelf.topbar.settings"));
        tap("settings.clickTurn");
        tap("settings.option.reversed");
        assertNull(shown("settings.option.reversed"));
        tap("settings.licenses");
        assertNull(shown("settings.clickTurn"));
        activity.onBackPressed();
        Launcher.settle();
        assertNotNull(shown("settings.clickTurn"));
        activity.onBackPressed();
        Launcher.settle();
        assertNotNull(shown("shelf.topbar.settings"));
        assertFalse(activity.isFinishing());
    }
}
