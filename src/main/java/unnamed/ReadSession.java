/*
 * The state a blocking read shares with ContentFileOpener.runWithCancellation: the cancellation
 * signal to pass to the provider (also job), and the closeables the read registers, which a
 * cancelled wait closes. A closeable registered after cancellation is closed at once.
 */
package unnamed;

import android.os.CancellationSignal;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public final class ReadSession {
    public final Object lock = new Object();
    public boolean cancelled;
    public final ArrayList<Closeable> children = new ArrayList<>();
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    public CancellationSignal getJob() {
        return this.cancellationSignal;
    }

    public void register(Closeable closeable) {
        synchronized (this.lock) {
            if (!this.cancelled) {
                this.children.add(closeable);
                return;
            }
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public void attach(Closeable closeable) {
        register(closeable);
    }
}
