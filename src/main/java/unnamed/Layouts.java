/*
 * The Box composable under the name some screens call: box emits one layout node with the given
 * modifier and a box measure policy (children at the top start, stacked), and composes content
 * (invoked with the composer and the changed flags) as its children.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1990474327);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeUpdater.SET_MEASURE_POLICY, composer, BoxPolicy.box(BiasPoint.TOP_START, false));
        NodeUpdater.set(NodeUpdater.SET_LOCALS, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, modifier);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endNode(true);
        composer.endGroup();
    }
}
