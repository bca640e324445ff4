/*
 * The drag nodes that take part in the drag now (DragRouter.activeNodes), as keys of an index-based
 * map (walked by NodeIterator).
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class DragNodeList extends SimpleArrayMap<DragNode, DragNode> {
}
