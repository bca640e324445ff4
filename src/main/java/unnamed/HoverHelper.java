/*
 * The measure policy of a box under the name some layouts ask for it (see BoxPolicy).
 */
package unnamed;

public final class HoverHelper {

    private HoverHelper() {
    }

    public static BoxPolicy boxMeasurePolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }
}
