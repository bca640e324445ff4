/*
 * A modifier element that measures and places the content it wraps by itself, without a separate
 * node: the layout node gives it a node of its own that calls its measure.
 */
package unnamed;

public interface MeasuringModifier extends LayoutModifierNode, ComposeModifier {
}
