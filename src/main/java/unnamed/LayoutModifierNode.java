/*
 * A modifier node that takes part in measuring and placing: it measures the wrapped content,
 * through a Remeasurer, under the incoming constraints and reports its own size and placement.
 * NodeTraversal gives it kind bit 2, so a change to it invalidates measurement.
 */
package unnamed;

public interface LayoutModifierNode {

    CreatedResult measure(Factory scope, Remeasurer measurable, long constraints);
}
