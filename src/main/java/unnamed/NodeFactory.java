/*
 * The layout node constructor under the name the reader's chrome reads it by.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory {
    public static final Function0<LayoutNode> constructor = LayoutNode.factory;

    private NodeFactory() {
    }
}
