/*
 * The interface languages, each with its language tag and a translated flag. Only ja has that flag
 * set to false.
 */
package unnamed;

public enum Language {
    ja("ja", false),
    en("en", true),
    es("es", true),
    ko("ko", true),
    zhHans("zh-Hans", true);

    // The language used when none of the device's locales has one of the above.
    public static final Language DEFAULT = en;

    public final String code;
    public final boolean translated;

    Language(String code, boolean translated) {
        this.code = code;
        this.translated = translated;
    }
}
