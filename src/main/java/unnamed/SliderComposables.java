/*
 * The slider: one layout node carrying the modifier it is given, at least 48 dp tall, with the
 * track and then the thumb as its children (composable lambdas given the slider's TrackState). Its
 * semantics say where the value lies in its range (ProgressBarRangeInfo, a ProgressValue) and
 * hold SetProgress, the action that moves it: the target, kept in the range and moved to the
 * nearest step, goes to onValueChange, and onValueChangeFinished (when given) runs after it; a
 * target that gives the current value changes nothing. So the slider can be driven without touch.
 * A disabled slider says so and refuses the action. The interaction source only shapes the thumb.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SliderComposables {
    private SliderComposables() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Function0 onValueChangeFinished, Interaction2 interactionSource, int steps, Function3 thumb, Function3 track,
            RangeBounds valueRange, Composer composer, int changed) {
        composer.startReplaceGroup(-202044027);
        TrackState state = new TrackState(value, valueRange, steps, onValueChange);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier target = FillModifiers.defaultMinSize(SemanticsModifiers.semantics(base, false, scope -> {
            SemanticsScope semantics = (SemanticsScope) scope;
            if (!enabled) {
                semantics.set(SemanticsKeys.Disabled, Unit.INSTANCE);
            }
            semantics.set(SemanticsKeys.ProgressBarRangeInfo, new ProgressValue(value, valueRange, state.steps));
            semantics.set(SemanticsKeys.SetProgress, (Function1) progress -> {
                float next = state.snap(((Number) progress).floatValue());
                if (!enabled || next == state.snap(value)) {
                    return Boolean.FALSE;
                }
                onValueChange.invoke(next);
                if (onValueChangeFinished != null) {
                    onValueChangeFinished.invoke();
                }
                return Boolean.TRUE;
            });
            return Unit.INSTANCE;
        }), 0.0f, 48.0f);
        BoxLayout.emit(composer, ZoomHelper.boxPolicy(new BiasPoint(-1.0f, 0.0f), false), target, (c, ch) -> {
            track.invoke(state, c, 0);
            thumb.invoke(state, c, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }
}
