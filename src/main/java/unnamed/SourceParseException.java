/*
 * A source text that cannot be read: the message says what was found, line is the 1-based line
 * where the fault lies.
 */
package unnamed;

public final class SourceParseException extends Exception {
    public final int line;

    public SourceParseException(String message, int line) {
        super(message);
        this.line = line;
    }
}
