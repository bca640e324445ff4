/*
 * Emits one layout node the way the Layout composable does: the node is created or reused, gets
 * the measure policy, the composition locals, the compound key hash and the modifier, then the
 * content composes its children into it before the node is closed. The widgets of the stand-in
 * renderer build on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeEmitter {
    private NodeEmitter() {
    }

    // content is called with the composer and changed flags 0, or skipped when null.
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

    public static void box(Composer composer, BiasPoint alignment, Modifier modifier, Function2 content) {
        emit(composer, ZoomHelper.boxPolicy(alignment, false), modifier, content);
    }

    public static void row(Composer composer, Arrangement arrangement, VerticalBias alignment, Modifier modifier,
            Function2 content) {
        emit(composer, RowPolicies.rowPolicy(arrangement, alignment, composer, 0), modifier, content);
    }

    public static void column(Composer composer, Arrangement arrangement, Bias alignment, Modifier modifier,
            Function2 content) {
        emit(composer, ColumnPolicies.columnPolicy(arrangement, alignment, composer, 0), modifier, content);
    }
}
