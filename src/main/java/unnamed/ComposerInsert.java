/*
 * The node constructor composition uses when it inserts a layout node, under the name the
 * emitting code reads: LayoutNode.factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposerInsert {
    public static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode.factory;

    private ComposerInsert() {
    }
}
