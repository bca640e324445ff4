/*
 * The interface language chosen for a list of locales, and the locale tag it was chosen by (null
 * when none matched and the default language was taken).
 */
package unnamed;

public final class LocaleMatch {
    public final Language language;
    public final String locale;

    public LocaleMatch(Language language, String locale) {
        this.language = language;
        this.locale = locale;
    }
}
