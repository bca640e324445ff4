/*
 * The emoji compatibility processor of the process, as the text code reaches it: d tells whether
 * one was configured, a (also getInstance) gives it and fails when none was, and c gives its load
 * state (0 loading, 1 loaded, 2 failed); e is what it loaded (ConnectionState, whose b processes a
 * text's emoji) and b gives where the emoji at an offset starts, -1 outside one. This app
 * configures none, so text falls back to the platform's character boundaries.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import androidx.collection.ArraySet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConnectionConfig {
    private static volatile ConnectionConfig instance;
    public volatile int loadState;
    // Callbacks registered before the load ended wait in pending; lock guards them with loadState,
    // and handler (the main thread's) is where they are told.
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set pending = new ArraySet();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ConnectionState e;
    // What the processor is built with once the metadata has loaded: the factory of its spans and
    // the check of which glyphs the device draws (none configured here).
    public Object factory;
    public Object checker;

    public static boolean d() {
        return instance != null;
    }

    public static ConnectionConfig a() {
        ConnectionConfig config = instance;
        if (config == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return config;
    }

    public static ConnectionConfig getInstance() {
        return a();
    }

    public final int c() {
        return this.loadState;
    }

    public final Integer b(CharSequence charSequence, int offset) {
        if (offset < 0 || offset >= charSequence.length()) {
            return -1;
        }
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            RasterGlyphSpan[] spans = spanned.getSpans(offset, offset + 1, RasterGlyphSpan.class);
            if (spans.length > 0) {
                return spanned.getSpanStart(spans[0]);
            }
        }
        EmojiProcessLookupCallback lookup = (EmojiProcessLookupCallback) this.e.b.segmentGraphemes(charSequence, Math.max(0, offset - 16), Math.min(charSequence.length(), offset + 16), Integer.MAX_VALUE, true, new EmojiProcessLookupCallback(offset));
        return lookup.f;
    }

    // The metadata's load failed: the state says so, and the callbacks waiting are told why.
    public final void fail(Throwable throwable) {
        java.util.ArrayList callbacks = new java.util.ArrayList();
        this.lock.writeLock().lock();
        try {
            this.loadState = 2;
            callbacks.addAll(this.pending);
            this.pending.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
        this.handler.post(new ConnectionTask(callbacks, this.loadState, throwable));
    }
}
