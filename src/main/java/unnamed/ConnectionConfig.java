/*
 * The emoji compatibility processor of the process, as the text code reaches it: d tells whether
 * one was configured, a (also getInstance) gives it and fails when none was, and c gives its load
 * state (0 loading, 1 loaded, 2 failed). This app configures none, so text falls back to the
 * platform's character boundaries.
 */
package unnamed;

public class ConnectionConfig {
    private static volatile ConnectionConfig instance;
    public volatile int loadState;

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
}
