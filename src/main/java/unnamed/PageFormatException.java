/*
 * A page whose bytes are not an image the reader can show (ContinuationDispatcher kind 16 records
 * it as failed).
 */
package unnamed;

public final class PageFormatException extends Exception {
    public PageFormatException(String message) {
        super(message);
    }
}
