/*
 * An exception whose message is the given text prefixed with "bad response: ".
 */
package unnamed;

public final class BadResponseException extends WrappedException {
    public BadResponseException(String str) {
        super("bad response: ".concat(str), null);
    }
}
