/*
 * A listener registered in a list of listeners; c takes it out of that list again, so it is told
 * nothing more.
 */
package unnamed;

import java.util.List;

public final class ListenerImpl implements ListenerHandle {
    public final List listeners;
    public final Object listener;

    public ListenerImpl(List listeners, Object listener) {
        this.listeners = listeners;
        this.listener = listener;
        listeners.add(listener);
    }

    @Override
    public final void c() {
        this.listeners.remove(this.listener);
    }
}
