/*
 * IOException with the fixed message "no response" that wraps the IOException given as its cause.
 */
package unnamed;

import java.io.IOException;

public final class NoResponseException extends IOException {
    public NoResponseException(IOException cause) {
        super("no response", cause);
    }
}
