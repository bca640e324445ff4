/*
 * Something drawn that can be asked to draw again.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
