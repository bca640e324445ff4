/*
 * The slider's default parts. track is the bar the thumb runs along: one leaf node, as wide as the
 * slider and 4 dp high unless the modifier sizes it, drawn as the inactive bar, the active part up
 * to the state's value in the accent colour, and a stop mark (drawTick, given the draw scope, the
 * packed centre and the packed colour) at each step of a stepped slider. drawStopIndicator, when
 * given, also draws the mark at the end of the bar. The colours, the gap around the thumb and the
 * inner corners only shape the drawing. Bits of defaults leave modifier (2) and enabled (4) at
 * their defaults. Its group restarts through ComposeInvoker, which calls it again with the same
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TrackDefaults {
    public static final TrackDefaults INSTANCE = new TrackDefaults();

    private TrackDefaults() {
    }

    public void track(TrackState state, Modifier modifier, boolean enabled, Object colors, Function2 drawStopIndicator,
            Function3 drawTick, float thumbTrackGapSize, float trackInsideCornerSize, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1617375262);
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        boolean active = (defaults & 4) != 0 || enabled;
        ColorSet scheme = (ColorSet) composer.consume(ColorSetKey.current);
        long activeColor = active ? scheme.primary : scheme.mutedContent;
        long inactiveColor = scheme.outlineColor;
        Modifier bar = LayoutHelper.drawBehind(FillModifiers.height(base.then(FillModifiers.fillMaxWidth), 4.0f), scope -> {
            DrawHelpers draw = (DrawHelpers) scope;
            float width = Float.intBitsToFloat((int) (draw.size() >> 32));
            float height = Float.intBitsToFloat((int) draw.size());
            float split = width * state.fraction();
            DrawHelpers.drawRect(draw, inactiveColor, 0L, 0L, 1.0f, 4 | 8);
            DrawHelpers.drawRect(draw, activeColor, 0L, CoroutineUtils.pack(split, height), 1.0f, 2 | 8);
            for (float tick : state.tickFractions()) {
                long center = CoroutineUtils.pack(width * tick, height / 2.0f);
                drawTick.invoke(draw, center, tick * width <= split ? scheme.onAccentColor : activeColor);
            }
            if (drawStopIndicator != null) {
                drawStopIndicator.invoke(draw, CoroutineUtils.pack(width - height / 2.0f, height / 2.0f));
            }
            return Unit.INSTANCE;
        });
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, bar, null);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeInvoker(this, state, modifier, enabled, colors, drawStopIndicator, drawTick,
                    thumbTrackGapSize, trackInsideCornerSize, changed, defaults);
        }
    }
}
