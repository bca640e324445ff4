package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes one occurrence of the wrapped object from the shared observer list SnapshotSharedState.h while holding
 * the lock SnapshotSharedState.c. It builds a new list and swaps it in rather than editing the old one, so the old
 * list object is never modified.
 */
public final class SubscriptionRemover {
    public final Object target;

    public SubscriptionRemover(Object target) {
        this.target = target;
    }

    public void removeListener() {
        // Throws ClassCastException if target is not a BinaryFunction.
        BinaryFunction listener = (BinaryFunction) this.target;
        synchronized (SnapshotSharedState.c) {
            Iterable observers = SnapshotSharedState.h;
            ArrayList remaining = new ArrayList(CollectionsKt.collectionSizeOrDefault(observers, 10));
            boolean removed = false;
            for (Object observer : observers) {
                boolean keep = true;
                // Only the first element matching per Intrinsics.areEqual is dropped; any later duplicates stay
                // in the list.
                if (!removed && Intrinsics.areEqual(observer, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(observer);
                }
            }
            SnapshotSharedState.h = remaining;
        }
    }
}
