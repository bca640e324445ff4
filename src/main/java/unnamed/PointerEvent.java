/*
 * One pointer input event as the nodes under the pointer see it: the change of every pointer down
 * or hovering (OffsetEntry) and what kind of event it is. EMPTY is the event a node sees before
 * any has come.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PointerEvent {
    public final List changes;
    public final PointerEventType type;
    public static final PointerEvent EMPTY = new PointerEvent(Collections.emptyList(), PointerEventType.Unknown);

    public PointerEvent(List changes, PointerEventType type) {
        this.changes = changes;
        this.type = type;
    }
}
