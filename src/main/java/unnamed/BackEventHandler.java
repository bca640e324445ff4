/*
 * A handler of back events registered with a ug dispatcher: onBack runs for an event it takes,
 * and e removes it from its dispatcher again.
 */
package unnamed;

public abstract class BackEventHandler {
    public ug dispatcher;

    public boolean isEnabled() {
        return true;
    }

    public abstract void onBack();

    public final void e() {
        ug current = this.dispatcher;
        if (current != null) {
            current.handlers.remove(this);
            this.dispatcher = null;
        }
    }
}
