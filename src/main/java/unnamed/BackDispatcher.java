/*
 * The back presses of the activity and the handlers composition registers for them. dispatch gives
 * a back press to the handler added last among those enabled and says whether one took it; the
 * activity does its own back action when none did.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackDispatcher {
    private static final ArrayList<Handler> handlers = new ArrayList<>();

    private BackDispatcher() {
    }

    public static void add(Handler handler) {
        handlers.add(handler);
    }

    public static void remove(Handler handler) {
        handlers.remove(handler);
    }

    public static boolean dispatch() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Handler handler = handlers.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * One registered handler: whether it takes back presses now, what a press runs and where the
     * progress of a predictive swipe would go.
     */
    public static final class Handler {
        public boolean enabled;
        public Function2 onProgress;
        public Function0 onBack;
    }
}
