/*
 * The window metrics calculation the app uses, with the density taken from each context's
 * resources.
 */
package unnamed;

public final class WindowMetricsCalculatorHolder {
    public static final WindowMetricsCalculator b = new WindowMetricsCalculator(context -> DensityAndFlowHelpers.densityOf((android.content.Context) context));

    private WindowMetricsCalculatorHolder() {
    }
}
