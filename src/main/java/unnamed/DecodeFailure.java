/*
 * An image that could not be decoded. fatal marks a failure that retrying will not mend (such as
 * running out of memory); the page loader stops on a fatal one.
 */
package unnamed;

public final class DecodeFailure extends Exception {
    public final boolean fatal;

    public DecodeFailure(String message, Throwable cause, boolean fatal) {
        super(message, cause);
        this.fatal = fatal;
    }

    // With bit 4 of mask set, fatal takes its default, false.
    public DecodeFailure(String message, Throwable cause, int mask) {
        this(message, cause, false);
    }
}
