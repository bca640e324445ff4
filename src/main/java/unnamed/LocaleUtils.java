/*
 * The device's locales as language tags, most preferred first, and how the catalog reads them:
 * match picks the first locale whose language the app is translated into (Chinese only in
 * simplified script), else the default language; catalogKeys lists the names a user's catalog
 * file may have for them: each tag, then its bare language, then the chosen language, without
 * repeats.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static List localesOf(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        ArrayList tags = new ArrayList(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            tags.add(locales.get(i).toLanguageTag());
        }
        return tags;
    }

    public static LocaleMatch match(List locales) {
        for (Object tag : locales) {
            Language language = languageOf(Locale.forLanguageTag((String) tag));
            if (language != null) {
                return new LocaleMatch(language, (String) tag);
            }
        }
        return new LocaleMatch(Language.DEFAULT, null);
    }

    public static List catalogKeys(List locales, Language language) {
        LinkedHashSet keys = new LinkedHashSet();
        for (Object tag : locales) {
            keys.add(tag);
            String bare = Locale.forLanguageTag((String) tag).getLanguage();
            if (!bare.isEmpty()) {
                keys.add(bare);
            }
        }
        keys.add(language.code);
        return new ArrayList(keys);
    }

    private static Language languageOf(Locale locale) {
        switch (locale.getLanguage()) {
            case "ja":
                return Language.ja;
            case "en":
                return Language.en;
            case "es":
                return Language.es;
            case "ko":
                return Language.ko;
            case "zh": {
                String script = locale.getScript();
                String country = locale.getCountry();
                if (script.equals("Hans") || script.isEmpty()
                        && (country.isEmpty() || country.equals("CN") || country.equals("SG"))) {
                    return Language.zhHans;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
