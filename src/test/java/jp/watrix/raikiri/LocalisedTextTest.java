/*
 * On a device set to English the screens show the English catalog's text (assets/strings), and the
 * translation template that Settings exports lists each source text with its English for reference.
 * A change of the device's language keeps the screen shown (the activity is not made anew) and
 * shows it in the new language.
 */
package jp.watrix.raikiri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class LocalisedTextTest {
    @Test
    public void theScreensSpeakEnglishAndTheTemplateListsIt() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Launcher.settle();
        assertNotNull("the shelf's title in English", Launcher.withText("On this device"));
        Launcher.tap("shelf.topbar.settings");
        Launcher.tap("settings.template");
        File template = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Translations/template.strings");
        Launcher.waitFor(template::isFile);
        String text = new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("/* Settings */\n\"\u8a2d\u5b9a\" = \"\u8a2d\u5b9a\";"));

        // The device's language becomes Spanish: the system tells the activity and the app.
        android.content.res.Configuration spanish = new android.content.res.Configuration(activity.getResources().getConfiguration());
        spanish.setLocale(new java.util.Locale("es"));
        controller.configurationChange(spanish);
        RuntimeEnvironment.getApplication().onConfigurationChanged(spanish);
        Launcher.waitFor(() -> Launcher.withText("Ajustes") != null);
        assertTrue(controller.get() == activity && Launcher.node("settings.template") != null);
    }
}
