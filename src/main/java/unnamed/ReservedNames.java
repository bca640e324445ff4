/*
 * Names the app keeps for its own files inside folders it writes to: the extraction record and
 * its temporary copy. An archive entry under one of them is ignored, and a saved file never takes
 * one (RESERVED_FIRST and RESERVED_SECOND are in lower case; PENDING holds both).
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class ReservedNames {
    public static final ReservedNames INSTANCE = new ReservedNames();
    public static final String RESERVED_FIRST = ".raikiri-extracted.json";
    public static final String RESERVED_SECOND = ".raikiri-extracted.json.tmp";
    public static final Set PENDING = SetsKt.setOf(RESERVED_FIRST, RESERVED_SECOND);

    private ReservedNames() {
    }
}
