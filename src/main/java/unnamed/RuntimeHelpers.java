/*
 * Helpers over the runtime's snapshots: currentFrame is the snapshot of the current thread (null
 * outside one), enterUnobserved makes a snapshot current in which reads are not observed, and
 * restoreFrame undoes that, giving the snapshot back its read observer (the runtime's
 * makeCurrentNonObservable and restoreNonObservable). packRange packs a text range.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static StateFrame currentFrame() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new StateFrame(snapshot);
    }

    public static StateFrame enterUnobserved(StateFrame frame) {
        return new StateFrame(Snapshot.Companion.makeCurrentNonObservable(frame == null ? null : frame.snapshot));
    }

    public static void restoreFrame(StateFrame frame, StateFrame unobserved, ValueCallback readObserver) {
        Function1<Object, Unit> observer = readObserver == null ? null : value -> {
            readObserver.invoke(value);
            return Unit.INSTANCE;
        };
        Snapshot.Companion.restoreNonObservable(frame == null ? null : frame.snapshot, unobserved.snapshot, observer);
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
