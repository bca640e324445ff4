/*
 * The measure policy of a box under the names some layouts ask for it (see BoxPolicy).
 */
package unnamed;

public final class ZoomHelper {

    private ZoomHelper() {
    }

    public static BoxPolicy boxPolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxMeasurePolicy(BiasPoint alignment, boolean propagateMinConstraints) {
        return BoxPolicy.box(alignment, propagateMinConstraints);
    }

    // A box with no content: one node of the size the modifier gives it.
    public static void box(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, modifier, null);
    }
}
