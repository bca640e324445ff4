/*
 * Text meant for the user that is put into words only when shown, in the dialect given then.
 */
package unnamed;

public interface DisplayText {
    String format(Dialect dialect);

    // The text in the dialect the UI currently uses.
    static String resolve(DisplayText text) {
        return text.format(StringResolver.current());
    }
}
