/*
 * Other names under which UI code reaches the layout node factory that the composer calls to
 * create each LayoutNode; all are LayoutNode.factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AppColors {
    public static final Function0<LayoutNode> NODE_FACTORY = LayoutNode.factory;
    public static final Function0<LayoutNode> nodeConstructor = LayoutNode.factory;
    public static final Function0<LayoutNode> CONSTRUCTOR = LayoutNode.factory;
    public static final Function0<LayoutNode> NODE_CONSTRUCTOR = LayoutNode.factory;
    public static final Function0<LayoutNode> T = LayoutNode.factory;
    public static final Function0<LayoutNode> factory = LayoutNode.factory;

    private AppColors() {
    }

    /** The colour of the reader chrome's accented text buttons and their icons. */
    public static final long accent = ColorValue.highlight;
}
