/*
 * The crossfade: content shown for the target state inside a box carrying the modifier, the old
 * state fading out as the new one fades in by the animation spec (the label names the animation).
 * The stand-in renderer draws no frames between, so the content of the target state is what
 * shows. Its group restarts through TitleContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Crossfade {
    private Crossfade() {
    }

    public static void crossfade(Boolean targetState, ComposeModifier modifier, Lookup animationSpec, String label,
            ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-310290901);
        NodeEmitter.box(composer, BiasPoint.TOP_START, modifier, (c, f) -> {
            ((Function3) content).invoke(targetState, c, 0);
            return Unit.INSTANCE;
        });
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleContent(targetState, modifier, animationSpec, label, content, changed);
        }
    }
}
