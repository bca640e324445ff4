/*
 * The dispatcher of one UI thread: it runs blocks through that thread's asynchronous handler, and
 * frameClock waits for the frames of its choreographer (as the composition host's clock does).
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerClock extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameAwaiter frameClock;

    public ChoreographerClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new FrameAwaiter(choreographer, new UiDispatcher(choreographer));
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }
}
