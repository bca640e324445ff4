/*
 * A failure inside the coroutines machinery itself (DispatchedTask reports it to the context's handler).
 */
package unnamed;

public final class CoroutinesInternalError extends Error {
    public CoroutinesInternalError(String message, Throwable cause) {
        super(message, cause);
    }
}
