/*
 * A 4 by 4 transform matrix, its values in column-major order (the translation in 12 and 13), as
 * the text input service asks a field's node to fill it.
 */
package unnamed;

public final class LocalPoints {
    public final float[] values = new float[16];
}
