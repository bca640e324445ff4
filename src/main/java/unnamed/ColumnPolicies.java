/*
 * The measure policy of a column under the name some layouts ask for it (see ColumnPolicy).
 */
package unnamed;

public final class ColumnPolicies {

    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(Arrangement arrangement, Bias alignment, Composer composer, int changed) {
        return ColumnPolicy.remember(arrangement, alignment, composer);
    }
}
