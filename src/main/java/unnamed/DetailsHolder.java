/*
 * The registry of the selectable texts inside a selection container: each text takes an id from
 * d (ids start at 1; 0 is never given) and keeps its selection under it (selections: a packed
 * range by id, a snapshot state that readers follow).
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.concurrent.atomic.AtomicLong;

public class DetailsHolder {
    public final AtomicLong d = new AtomicLong(1L);
    public final SnapshotStateMap<Object, Object> selections = new SnapshotStateMap<>();
}
