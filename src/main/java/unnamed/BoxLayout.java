/*
 * The measure policy of a box under the name some layouts ask for it (see BoxPolicy).
 */
package unnamed;

public final class BoxLayout {

    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }
}
