/*
 * How window metrics are computed: b gives the density of a context, for the metrics that report
 * sizes in dp.
 */
package unnamed;

public final class WindowMetricsCalculator {
    public final ValueCallback b;

    public WindowMetricsCalculator(ValueCallback b) {
        this.b = b;
    }
}
