/*
 * The measure policy of a row under the name some layouts ask for it (see RowPolicy).
 */
package unnamed;

public final class RowPolicies {

    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Arrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RowPolicy.remember(arrangement, alignment, composer);
    }
}
