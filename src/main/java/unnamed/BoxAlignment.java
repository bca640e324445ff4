/*
 * Helpers some screens call under this name; clickable is that of SelectableModifiers. The settings
 * screen's rows: choiceRow (a setting and its chosen value, tapped to choose), linkRow (a row that
 * opens a page), cacheControls (the button that clears the caches), and notice with layoutNotice,
 * the text of a LayoutMode status.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoxAlignment {

    public static ComposeModifier clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int mask) {
        return SelectableModifiers.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static ComposeModifier background(Modifier modifier, long color, Object shape) {
        return ComposeExtras.background(modifier, color, shape);
    }

    public static ComposeModifier verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ComposeExtras.verticalScroll(modifier, state, enabled);
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        return ComposeExtras.rememberScroll(composer);
    }

    public static ComposeModifier applyAlignment(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ComposeExtras.verticalScroll(modifier, state, enabled);
    }

    public static ScrollPosition rememberAlignment(Composer composer) {
        return ComposeExtras.rememberScroll(composer);
    }

    private static void label(String text, Composer composer) {
        TextHelper.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static Modifier tappable(String tag, Function0 onClick, boolean enabled) {
        return ResourceUtils.testTag(clickable(ModifierCompanion.INSTANCE, enabled, null, new Role(0), onClick, 10), tag);
    }

    // A row with the setting's title over its chosen value; a tap runs onClick.
    public static void choiceRow(String title, String value, String tag, Action0 onClick, Composer composer, int changed) {
        LayoutHelper.listItem((c, ch) -> {
            label(title, (Composer) c);
            return Unit.INSTANCE;
        }, tappable(tag, onClick, true), (c, ch) -> {
            label(value, (Composer) c);
            return Unit.INSTANCE;
        }, null, null, null, composer, 0, 0);
    }

    // A row with one label; a tap opens what it names.
    public static void linkRow(int changed, Action0 onClick, Composer composer, String title, String tag) {
        LayoutHelper.listItem((c, ch) -> {
            label(title, (Composer) c);
            return Unit.INSTANCE;
        }, tappable(tag, onClick, true), null, null, null, null, composer, 0, 0);
    }

    // The button that deletes the caches; it waits while the usage figure is being measured.
    public static void cacheControls(SettingsState settings, Dialect strings, Composer composer, int changed) {
        String title = strings.localize("\u30ad\u30e3\u30c3\u30b7\u30e5\u3092\u6d88\u3059", Collections.emptyList());
        boolean measured = settings.getLatest().getValue() != null;
        LayoutHelper.listItem((c, ch) -> {
            label(title, (Composer) c);
            return Unit.INSTANCE;
        }, tappable("settings.cache.clear", (Action0) () -> {
            settings.clearCache();
            return Unit.INSTANCE;
        }, measured), null, null, null, null, composer, 0, 0);
    }

    // A line of text under the rows it tells about; without a modifier it is tagged settings.notice.
    public static void notice(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ResourceUtils.testTag(ModifierCompanion.INSTANCE, "settings.notice") : modifier;
        TextHelper.text(text, PaddingModifiers.padding(base.then(FillModifiers.fillMaxWidth), 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    // The text of a status of the translation template: no folder for translations (SingleLayout),
    // the file an export wrote (PhoneLayout), or an export that wrote nothing (TabletLayout).
    public static String layoutNotice(LayoutMode mode, Dialect strings) {
        if (mode instanceof PhoneLayout) {
            return strings.localize("\u96db\u5f62\u3092 %@ \u306b\u66f8\u304d\u51fa\u3057\u307e\u3057\u305f", Collections.singletonList(((PhoneLayout) mode).fileName));
        }
        if (mode == TabletLayout.INSTANCE) {
            return strings.localize("\u96db\u5f62\u3092\u66f8\u304d\u51fa\u305b\u307e\u305b\u3093\u3067\u3057\u305f", Collections.emptyList());
        }
        return strings.localize("\u3053\u306e\u7aef\u672b\u3067\u306f\u7ffb\u8a33\u30d5\u30a1\u30a4\u30eb\u3092\u7f6e\u304f\u30d5\u30a9\u30eb\u30c0\u3092\u4f7f\u3048\u307e\u305b\u3093", Collections.emptyList());
    }
}
