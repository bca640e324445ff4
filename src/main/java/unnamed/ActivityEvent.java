/*
 * A book the user asked to open, from this device or from a Mac; each kind is its own class, and
 * all of them tell their title.
 */
package unnamed;

public interface ActivityEvent {
    String getTitle();
}
