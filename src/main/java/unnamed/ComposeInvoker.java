/*
 * Captures the arguments of a call to colors.track (TrackDefaults.track, the slider's track) and
 * replays that call when invoked with a composer, so it can run again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeInvoker implements BinaryFunction {
    public final TrackDefaults colors;
    public final TrackState listState;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object content;
    public final Function2 onSelect;
    public final Function3 header;
    public final float headerShift;
    public final float shadowAlpha;
    public final int selectedLineIndex;
    public final int linesCount;

    public ComposeInvoker(TrackDefaults colors, TrackState listState, Modifier modifier, boolean enabled, Object content, Function2 onSelect, Function3 header, float headerShift, float shadowAlpha, int selectedLineIndex, int linesCount) {
        this.colors = colors;
        this.listState = listState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.onSelect = onSelect;
        this.header = header;
        this.headerShift = headerShift;
        this.shadowAlpha = shadowAlpha;
        this.selectedLineIndex = selectedLineIndex;
        this.linesCount = linesCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // selectedLineIndex with its low bit set, passed through TextStyleResolver.A, becomes the second-to-last
        // argument; for example, 6 becomes 7 before TextStyleResolver.A.
        int changed = Flags.update(this.selectedLineIndex | 1);
        // linesCount passes through TextStyleResolver.A, without the low-bit change, and becomes the last
        // argument.
        int defaults = Flags.update(this.linesCount);
        this.colors.track(this.listState, this.modifier, this.enabled, this.content, this.onSelect, this.header, this.headerShift, this.shadowAlpha, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
