/*
 * A save from the Mac that failed with an outcome (error) the user is told about, with the
 * failure that led to it when there is one.
 */
package unnamed;

public final class FileSizeException extends Exception {
    public final OutcomeError error;

    public FileSizeException(OutcomeError error, Throwable cause) {
        super(String.valueOf(error), cause);
        this.error = error;
    }
}
