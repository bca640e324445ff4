/*
 * BoxWithConstraints: a box whose content is composed while the box measures, so that it can read
 * the room the box is given (a ConstraintsScope). The content's nodes are measured and placed as a
 * box places its children, at the given alignment; the box carries the modifier it is given.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    public static void layout(Modifier modifier, BiasPoint alignment, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(1781813501);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new SubcomposeStateHolder(DialogState.SUBCOMPOSE_POLICY);
            composer.updateRememberedValue(remembered);
        }
        SubcomposeStateHolder state = (SubcomposeStateHolder) remembered;
        CompositionContext context = SubcomposeStateHolder.rememberParentContext(composer);
        BoxPolicy boxPolicy = ZoomHelper.boxPolicy(alignment != null ? alignment : BiasPoint.TOP_START, false);
        Function2 measure = (scope, boxedConstraints) -> {
            SubcomposeScope subcompose = (SubcomposeScope) scope;
            long constraints = ((LayoutConstraints) boxedConstraints).value;
            ConstraintsScope constraintsScope = new ConstraintsScope(constraints, subcompose.getDensity());
            List measurables = subcompose.subcompose(Unit.INSTANCE, (c, flags) -> {
                content.invoke(constraintsScope, c, 0);
                return Unit.INSTANCE;
            });
            return boxPolicy.measure(subcompose, measurables, constraints);
        };
        int keyHash = composer.compoundKeyHash;
        CompositionLocalRef locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(state.setState, composer, state);
        NodeUpdater.set(state.setContext, composer, context);
        NodeUpdater.set(state.setMeasurePolicy, composer, measure);
        NodeUpdater.set(NodeUpdater.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, modifier != null ? modifier : ModifierCompanion.INSTANCE);
        NodeUpdater.set(NodeUpdater.SET_KEY_HASH, composer, keyHash);
        composer.endNode(true);
        composer.endGroup();
    }
}
