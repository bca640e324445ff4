/*
 * A dispatcher of back events: d registers a handler with it, and dispatch gives a back event to
 * the handler registered last among those enabled, saying whether one took it.
 */
package unnamed;

import java.util.ArrayList;

public class BackEventDispatcher {
    public final ArrayList<BackEventHandler> handlers = new ArrayList<>();

    public static void d(BackEventDispatcher dispatcher, BackEventHandler handler) {
        handler.e();
        dispatcher.handlers.add(handler);
        handler.dispatcher = dispatcher;
    }

    public final boolean dispatch() {
        for (int i = this.handlers.size() - 1; i >= 0; i--) {
            BackEventHandler handler = this.handlers.get(i);
            if (handler.isEnabled()) {
                handler.onBack();
                return true;
            }
        }
        return false;
    }
}
