/*
 * Abort exception for a failed load, handing its message, affected list and cause to
 * AbortException.
 */
package unnamed;

import java.util.List;

public final class LoadFailure extends AbortException {
    public LoadFailure(String message, List affectedActivated, Throwable th) {
        super(message, affectedActivated, th);
    }
}
