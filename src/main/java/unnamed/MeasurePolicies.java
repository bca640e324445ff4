/*
 * The measure policy of a row under the name some layouts ask for it (see RowPolicy).
 */
package unnamed;

public final class MeasurePolicies {

    private MeasurePolicies() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RowPolicy.remember(arrangement, alignment, composer);
    }
}
