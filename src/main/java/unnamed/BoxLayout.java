/*
 * The measure policy of a box under the name some layouts ask for it (see BoxPolicy); box emits an
 * empty box, and emit any layout node with its measure policy, modifier and content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BoxLayout {

    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * A box with no content: one layout node carrying the modifier.
     */
    public static void box(Modifier modifier, Composer composer, int changed) {
        emit(composer, BoxPolicy.box(BiasPoint.TOP_START, false), modifier, null);
    }

    /**
     * Emits one layout node with the measure policy and modifier; content, when given, is called
     * with the composer while the node is open, so what it emits becomes the node's children.
     */
    public static void emit(Composer composer, Object measurePolicy, Modifier modifier, Function2 content) {
        int keyHash = composer.compoundKeyHash;
        CompositionLocalRef locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeUpdater.SET_MEASURE_POLICY, composer, measurePolicy);
        NodeUpdater.set(NodeUpdater.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeUpdater.SET_KEY_HASH, composer, keyHash);
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode(true);
    }
}
