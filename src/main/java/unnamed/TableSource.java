/*
 * One parsed table of UI strings: the translation of each source text (the Japanese original) by
 * that text. EMPTY stands for a table that could not be read.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class TableSource {
    public static final TableSource EMPTY = new TableSource(MapsKt.emptyMap());

    public final Map entries;

    public TableSource(Map entries) {
        this.entries = entries;
    }
}
