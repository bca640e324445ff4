/*
 * The strings tables bundled in the assets, in lookup order; each has one file per language at
 * strings/<table>/<language code>.strings.
 */
package unnamed;

import java.util.List;

public final class StringsSource {
    public static final List bundledLocales = java.util.Collections.singletonList("Localizable");

    private StringsSource() {
    }
}
