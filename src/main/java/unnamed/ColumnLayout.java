/*
 * The measure policy of a column under the name some layouts ask for it (see ColumnPolicy).
 */
package unnamed;

public final class ColumnLayout {

    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, Bias alignment, Composer composer, int changed) {
        return ColumnPolicy.remember(arrangement, alignment, composer);
    }
}
