/*
 * Whether the process-wide setup for composed views (the global snapshot observer and its loop) has run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ComposeInitState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
