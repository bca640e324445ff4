/*
 * An action posted to a view's handler, to run on the view's thread (kind 0 the host's, ViewEventDispatcher; the text toolbar's kind 2, the
 * popup's kind 3): run invokes it.
 */
package unnamed;

public final class PostAction implements Runnable {
    public final Action0 action;
    public final byte kind;

    public PostAction(Action0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
