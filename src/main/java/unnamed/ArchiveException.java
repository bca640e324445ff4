/*
 * An archive that cannot be read: a damaged or unsupported header, directory or entry.
 */
package unnamed;

import java.util.List;

public final class ArchiveException extends AbortException {
    public ArchiveException(String messageFormat, List args, Throwable cause) {
        super(messageFormat, args, cause);
    }
}
