/*
 * A handler of back events registered with a BackEventDispatcher dispatcher: onBack runs for an event it takes,
 * and e removes it from its dispatcher again.
 */
package unnamed;

public abstract class BackEventHandler {
    public BackEventDispatcher dispatcher;

    public boolean isEnabled() {
        return true;
    }

    public abstract void onBack();

    public final void e() {
        BackEventDispatcher current = this.dispatcher;
        if (current != null) {
            current.handlers.remove(this);
            this.dispatcher = null;
        }
    }
}
