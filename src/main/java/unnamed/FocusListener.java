/*
 * Told when input focus moves from one focus node to another (either null when there is none).
 */
package unnamed;

public interface FocusListener {
    void d(FocusNode previous, FocusNode current);
}
