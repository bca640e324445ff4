/*
 * What composition calls to create a layout node it inserts (LayoutNode.factory).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<LayoutNode> {
}
