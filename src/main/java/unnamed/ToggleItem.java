/*
 * A text selection handle as its popup places it: the packed position of the handle (x high,
 * y low) in the text's coordinates.
 */
package unnamed;

public interface ToggleItem {
    long handlePosition();
}
