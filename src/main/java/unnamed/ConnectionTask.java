/*
 * Tells the emoji processor's init callbacks (EmojiLoadCallback) how its load ended, on the thread
 * it is posted to: loadState 1 means loaded, any other state failed, with throwable as the cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ConnectionTask implements Runnable {
    private final ArrayList callbacks;
    private final int loadState;
    private final Throwable throwable;

    public ConnectionTask(Collection callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : this.callbacks) {
            if (this.loadState == 1) {
                ((EmojiLoadCallback) callback).onInitialized();
            } else {
                ((EmojiLoadCallback) callback).onFailed(this.throwable);
            }
        }
    }
}
