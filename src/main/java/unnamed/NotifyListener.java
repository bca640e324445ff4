/*
 * A listener told, with no arguments, that something it watches has happened.
 */
package unnamed;

public interface NotifyListener {
    void onNotify();
}
