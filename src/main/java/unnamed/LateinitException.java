/*
 * A property declared to be set later was read before it was set.
 */
package unnamed;

public final class LateinitException extends RuntimeException {

    public LateinitException(String message) {
        super(message);
    }
}
