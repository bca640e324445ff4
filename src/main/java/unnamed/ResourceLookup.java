/*
 * The app's current localizer, for code that shows text outside a composition's locals: get gives
 * the localizer last set (set by whoever loads the string catalogs), or, before any is set, one
 * that gives each text as written (the catalogs' keys are the Japanese originals).
 */
package unnamed;

import java.util.List;

public final class ResourceLookup {
    private static final Dialect UNTRANSLATED = (key, args) -> key;
    private static volatile Dialect current;

    public static Dialect get() {
        Dialect dialect = current;
        return dialect != null ? dialect : UNTRANSLATED;
    }

    public static void set(Dialect dialect) {
        current = dialect;
    }

    private ResourceLookup() {
    }
}
