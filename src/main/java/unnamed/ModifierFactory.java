/*
 * Builds drag modifiers and cleans packed offsets, with two shared DragLambda instances of kinds 0
 * and 1.
 */
package unnamed;

public abstract class ModifierFactory {
    public static final DragLambda defaultModifier = new DragLambda(3, null, (byte) 0);
    public static final DragLambda alternateModifier = new DragLambda(3, null, (byte) 1);

    /**
     * In the bitmask i, bit 8 replaces interactionSource with null and bit 128 forces the last
     * flag false. For example, i = 136 applies both. defaultModifier is always passed.
     */
    public static ComposeModifier withModifierNode(ComposeModifier composeModifier, DragState dragState, Orientation orientation, boolean z, Interaction2 interactionSource, boolean z2, DragCallback callback, boolean z3, int i) {
        return composeModifier.then(new DraggableElement(dragState, orientation, z, (i & 8) != 0 ? null : interactionSource, z2, defaultModifier, callback, (i & 128) != 0
                        ? false
                        : z3));
    }

    // Replaces NaN components of a packed offset with zero
    public static final long getRespectBackgroundImageOffset(long offset) {
        float x = Float.isNaN(FloatMath.x(offset)) ? 0.0f : FloatMath.x(offset);
        if (!Float.isNaN(FloatMath.y(offset))) {
            long packed = TextSelectionUtils.packFloats(x, FloatMath.y(offset));
            return packed;
        }
        long packed2 = TextSelectionUtils.packFloats(x, 0.0f);
        return packed2;
    }
}
