/*
 * Whether the process-wide setup for composed views (the global snapshot observer and its loop) has run,
 * and whether a signal to send the global snapshot's apply notifications is waiting in the loop's channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ComposeInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean sent = new AtomicBoolean(false);
}
