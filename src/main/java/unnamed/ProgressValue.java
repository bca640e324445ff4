/*
 * The progress a node reports in its semantics: the current value within a range, split into a
 * number of steps (0 for continuous). Indeterminate stands for progress of no known amount.
 */
package unnamed;

public final class ProgressValue {
    public static final ProgressValue Indeterminate = new ProgressValue(0.0f, new RangeBounds(0.0f, 0.0f), 0);

    public final float current;
    public final RangeBounds range;
    public final int steps;

    public ProgressValue(float current, RangeBounds range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
    }
}
