/*
 * Modifier helpers under the name the reader UI uses: padding symmetric, on all sides or per edge
 * (PaddingModifiers); graphicsLayer, whose alpha, scale and transform only change how content is
 * drawn, which this stand-in of the renderer does not do; and the colours of the pairing list rows.
 */
package unnamed;

public final class ModifierHelpers {
    public static final ColorValue foundItemColors = new ColorValue(ColorValue.transparent);
    public static final ColorValue pairedItemColors = new ColorValue(ColorValue.transparent);

    public static ComposeModifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static ComposeModifier paddingAll(Modifier modifier, float all) {
        return PaddingModifiers.padding(modifier, all);
    }

    public static ComposeModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(modifier, start, top, end, bottom);
    }

    public static ComposeModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int mask) {
        return (ComposeModifier) modifier;
    }

    private ModifierHelpers() {
    }
}
