/*
 * The state of a slider that its thumb and track are drawn from: the value, the range it lies in,
 * the number of steps between the two ends (0 for a continuous slider) and the callback a new value
 * goes to. fraction is how far along the range the value lies (0 to 1); tickFractions are the
 * stops of a stepped slider; snap keeps a value in the range and moves it to the nearest stop.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TrackState {
    public final float value;
    public final RangeBounds valueRange;
    public final int steps;
    public final Function1 onValueChange;

    public TrackState(float value, RangeBounds valueRange, int steps, Function1 onValueChange) {
        this.value = value;
        this.valueRange = valueRange;
        this.steps = Math.max(steps, 0);
        this.onValueChange = onValueChange;
    }

    public float fraction() {
        return fractionOf(value);
    }

    private float fractionOf(float target) {
        float span = valueRange.end - valueRange.start;
        return span == 0.0f ? 0.0f : CoroutineUtils.coerceIn((target - valueRange.start) / span, 0.0f, 1.0f);
    }

    public float[] tickFractions() {
        float[] ticks = new float[steps == 0 ? 0 : steps + 2];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = i / (float) (steps + 1);
        }
        return ticks;
    }

    public float snap(float target) {
        float fraction = fractionOf(target);
        if (steps > 0) {
            fraction = Math.round(fraction * (steps + 1)) / (float) (steps + 1);
        }
        return valueRange.start + fraction * (valueRange.end - valueRange.start);
    }
}
