/*
 * A failure inside the coroutines machinery itself (DispatchedTask reports it to the context's handler).
 */
package unnamed;

public final class jy extends Error {
    public jy(String message, Throwable cause) {
        super(message, cause);
    }
}
