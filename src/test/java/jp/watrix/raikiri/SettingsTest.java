package jp.watrix.raikiri;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FileHolder;

/*
 * Opens Settings from the shelf, picks a page-turn choice, visits the licences, and goes back Home.
 * Its button exports the translation template into the translations folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


    @Test
    public void settingsOpensAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.topbar.settings");
        assertNotNull(Launcher.node("settings.clickTurn"));
        assertNotNull(Launcher.node("settings.cache.size"));
        assertNull(Launcher.node("shelf.topbar.settings"));
        Launcher.tap("settings.clickTurn");
        Launcher.tap("settings.option.reversed");
        assertNull(Launcher.node("settings.option.reversed"));
        Launcher.tap("settings.licenses");
        assertNull(Launcher.node("settings.clickTurn"));
        activity.onBackPressed();
        Launcher.settle();
        assertNotNull(Launcher.node("settings.clickTurn"));
        activity.onBackPressed();
        Launcher.settle();
        assertNotNull(Launcher.node("shelf.topbar.settings"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTranslationTemplateIsExported() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.settle();
        Launcher.tap("shelf.topbar.settings");
        Launcher.tap("settings.template");
        File folder = ((FileHolder) activity.appContainer().stateHolder.getValue()).templates.directory;
        Launcher.waitFor(() -> new File(folder, "template.strings").isFile());
        assertTrue(new File(folder, "template.strings").length() > 0);
    }
}
