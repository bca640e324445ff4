/*
 * A failure that ends an operation and is reported to the user: a message key with %@ places, the
 * arguments that fill them, and the cause. format puts the message into words in a dialect. It is
 * unchecked, as the Kotlin code that throws it declares nothing: Java coroutine bodies throw it too.
 */
package unnamed;

import java.util.List;

public class AbortException extends RuntimeException {
    public final String messageFormat;
    public final List args;

    public AbortException(String messageFormat, List args, Throwable cause) {
        super(messageFormat, cause);
        this.messageFormat = messageFormat;
        this.args = args;
    }

    public String format(Dialect dialect) {
        return dialect.format(messageFormat, args);
    }
}
