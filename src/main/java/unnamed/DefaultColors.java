/*
 * Builds the default ColorStyle once when the class loads.
 */
package unnamed;

/**
 * Defines the default {@link ColorStyle}: a background color and the same
 * color at 40% alpha.
 */
public abstract class DefaultColors {

    public static final ColorStyle defaultColorStyle;

    static {
        long background = CharUtils.toColor(4282550004L);
        // The second color keeps background's color and packs in 0.4 alpha.
        defaultColorStyle = new ColorStyle(background, PackedColors.b(0.4f, background));
    }
}
