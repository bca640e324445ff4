/*
 * One parsed strings table: message key (the Japanese source text) to its translation, in file
 * order. EMPTY stands for a table that is missing or can't be read.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FontFile {
    public static final FontFile EMPTY = new FontFile(Collections.emptyMap());

    public final Map entries;

    public FontFile(Map entries) {
        this.entries = entries;
    }

    public Map getStrings() {
        return this.entries;
    }
}
