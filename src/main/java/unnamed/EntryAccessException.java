/*
 * An archive entry that is encrypted, so its bytes can't be read.
 */
package unnamed;

import java.util.Collections;

public final class EntryAccessException extends AbortException {
    public EntryAccessException() {
        super("暗号化されたファイルは開けません", Collections.emptyList(), null);
    }
}
