/*
 * Abstract exception base carrying a message and a cause; unchecked, as the Kotlin code that throws
 * it from lambdas and callbacks needs.
 */
package unnamed;

public abstract class WrappedException extends RuntimeException {
    public static final int DEFAULT_CODE = 0;

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
