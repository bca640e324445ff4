/*
 * A page its source can't give (ContinuationDispatcher kind 16 records it as failed).
 */
package unnamed;

public final class PageUnavailableException extends Exception {
    public PageUnavailableException(String message) {
        super(message);
    }
}
