/*
 * The reader's loading state as the screen shows it: idle, opening a book (Opening), a status
 * message, or the book shown.
 */
package unnamed;

public interface LayoutSettings {
}
