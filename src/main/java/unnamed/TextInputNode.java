/*
 * The modifier node of a text field that holds the platform's text input session.
 * transformToScreen sets a matrix (LocalPoints' values) to the transform from the node's own
 * coordinates to the screen's: the renderer stand-in only moves content, so it is the translation by
 * the node's position in the root.
 */
package unnamed;

public abstract class TextInputNode extends ModifierNodeBase {

    public final void transformToScreen(float[] matrix) {
        long position = this.layoutNode.localToRoot(0L);
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = 1.0f;
        matrix[5] = 1.0f;
        matrix[10] = 1.0f;
        matrix[15] = 1.0f;
        matrix[12] = FloatMath.x(position);
        matrix[13] = FloatMath.y(position);
    }
}
