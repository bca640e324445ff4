/*
 * A measure policy that measures a single child. Along the cross axis of the chosen orientation,
 * it can raise the child's minimum size to the incoming lower bound. It then reports a size
 * clamped to the incoming constraints and places the child through a PlacementAction.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class OrientationMeasurePolicy extends ModifierNodeBase implements LayoutModifierNode {
    public FillDirection orientation;
    public BinaryFunction contentPolicy;

    @Override
    public final CreatedResult measure(Factory factory, Remeasurer remeasurer, long constraints) {
        // The child's minimum width is taken from the constraints only when the orientation is
        // Vertical, and its minimum height only when it is Horizontal. The other minimum is 0,
        // which lets the child be smaller on its main axis.
        int minWidth = this.orientation != FillDirection.Vertical ? 0 : ConstraintsUtils.minWidth(constraints);
        int minHeight = this.orientation == FillDirection.Horizontal ? ConstraintsUtils.minHeight(constraints) : 0;
        Placeable measure = remeasurer.measure(LayoutConstraints.create(minWidth, ConstraintsUtils.maxWidth(constraints), minHeight, ConstraintsUtils.maxHeight(constraints)));
        // The child may report a size outside the incoming bounds, so both dimensions are clamped
        // back into them before the layout size is reported.
        int constrain = LayoutConstraints.constrainWidth(constraints, measure.width);
        int constrain2 = LayoutConstraints.constrainHeight(constraints, measure.height);
        WrapContentPlacement placementAction = new WrapContentPlacement(this, constrain, measure, constrain2, factory);
        return factory.createWithDefaults(constrain, constrain2, MapsKt.emptyMap(), placementAction);
    }
}
