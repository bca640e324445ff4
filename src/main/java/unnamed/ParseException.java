/*
 * A strings file that does not follow the "key" = "value"; form, with the offset where reading
 * stopped.
 */
package unnamed;

public final class ParseException extends Exception {
    public final int offset;

    public ParseException(String message, int offset) {
        super(message + " at " + offset);
        this.offset = offset;
    }
}
