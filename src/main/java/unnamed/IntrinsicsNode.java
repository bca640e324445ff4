/*
 * A measuring modifier node that also answers the intrinsic size queries of what it wraps: the
 * width it needs for a height, and the height for a width, given the wrapped content to ask.
 */
package unnamed;

public interface IntrinsicsNode {
    int measureIntrinsicWidth(ModifierNodeData scope, Remeasurer measurable, int height);

    int measureIntrinsicHeight(ModifierNodeData scope, Remeasurer measurable, int width);
}
