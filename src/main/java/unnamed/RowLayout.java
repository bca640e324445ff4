/*
 * The measure policy of a row under the name some layouts ask for it (see RowPolicy).
 */
package unnamed;

public final class RowLayout {

    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalBias alignment, Composer composer, int changed) {
        return RowPolicy.remember(arrangement, alignment, composer);
    }
}
