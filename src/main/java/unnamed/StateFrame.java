/*
 * The snapshot a thread is in, as the remember helpers save and restore it around work whose
 * state reads must not be observed: readObserver is the snapshot's read observer, or null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class StateFrame {
    public final Snapshot snapshot;

    public StateFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final ValueCallback readObserver() {
        Function1 observer = this.snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
