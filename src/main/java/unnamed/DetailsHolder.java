/*
 * The registry of the selectable texts inside a selection container: each text takes an id from
 * d (ids start at 1; 0 is never given) and keeps its selection under it (selections: a packed
 * range by id, a snapshot state that readers follow). selectables are the texts registered, sort
 * gives them in reading order within the container (top to bottom, then start to end), and
 * getSubselections the selection of each text by its id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DetailsHolder {
    public final AtomicLong d = new AtomicLong(1L);
    public final ArrayList<Selectable> selectables = new ArrayList<>();
    public final HashMap<Long, SelectionPair> subselections = new HashMap<>();

    public final ArrayList<Selectable> sort(NodeCoordinates container) {
        ArrayList<Selectable> sorted = new ArrayList<>(this.selectables);
        sorted.sort((first, second) -> {
            long a = positionIn(container, first);
            long b = positionIn(container, second);
            float ay = Float.intBitsToFloat((int) a);
            float by = Float.intBitsToFloat((int) b);
            return ay != by ? Float.compare(ay, by) : Float.compare(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b >> 32)));
        });
        return sorted;
    }

    public final Map<Long, SelectionPair> getSubselections() {
        return this.subselections;
    }

    private static long positionIn(NodeCoordinates container, Selectable selectable) {
        NodeCoordinates coordinates = selectable.getLayoutCoordinates();
        if (coordinates == null || !coordinates.isAttached()) {
            return 0L;
        }
        long window = coordinates.toWindow(0L);
        return container != null ? container.fromWindow(window) : window;
    }

    public final SnapshotStateMap<Object, Object> selections = new SnapshotStateMap<>();
}
