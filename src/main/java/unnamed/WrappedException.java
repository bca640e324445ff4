/*
 * Abstract checked exception base carrying a message and a cause.
 */
package unnamed;

public abstract class WrappedException extends Exception {
    public static final int DEFAULT_CODE = 0;

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
