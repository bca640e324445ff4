/*
 * The Popup composable. A real renderer shows the content in a window of its own at the place the
 * position provider gives; the stand-in renderer composes it in place, so it is part of the
 * screen's tree.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchAnimator {

    public static void popup(SwitchLambda positionProvider, Action0 onDismissRequest, SwitchConfig properties, Function2 content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-830247068);
        NodeEmitter.box(composer, BiasPoint.TOP_START, ModifierCompanion.INSTANCE, (c, flags) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }

    private SwitchAnimator() {
    }
}
