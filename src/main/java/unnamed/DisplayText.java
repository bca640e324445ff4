/*
 * Text meant for the user that is put into words only when shown, in the dialect given then.
 */
package unnamed;

public interface DisplayText {
    String format(Dialect dialect);
}
