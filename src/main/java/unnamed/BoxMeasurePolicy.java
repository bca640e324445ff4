/*
 * The measure policy of a box under the names some layouts ask for it (see BoxPolicy).
 */
package unnamed;

public final class BoxMeasurePolicy {

    private BoxMeasurePolicy() {
    }

    public static BoxPolicy boxPolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }

    public static BoxPolicy create(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }
}
