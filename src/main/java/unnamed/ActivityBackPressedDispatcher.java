/*
 * The dispatcher of back presses that an activity owns.
 */
package unnamed;

public interface ActivityBackPressedDispatcher {
    // The dispatcher of back events its callbacks are registered with.
    BackEventDispatcher b();
}
