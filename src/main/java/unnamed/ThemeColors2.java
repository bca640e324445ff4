/*
 * Groups ten packed colour values for a themed surface: its background states, text, icons, border
 * and shadow. pickColor picks one of them from the selection and hover state. equals and hashCode
 * compare and combine all ten in declaration order, so instances work as value keys.
 */
package unnamed;

public final class ThemeColors2 {
    /**
     * Each colour is held as a long, and equals compares colours through
     * LongComparator.equalsLong, not with ==.
     */
    public final long surface;
    public final long surfaceSelected;
    public final long outline;
    public final long surfaceHovered;
    public final long text;
    public final long textMuted;
    public final long icon;
    public final long iconMuted;
    public final long border;
    public final long shadow;

    public ThemeColors2(long surface, long surfaceSelected, long outline, long surfaceHovered, long text, long textMuted, long icon, long iconMuted, long border, long shadow) {
        this.surface = surface;
        this.surfaceSelected = surfaceSelected;
        this.outline = outline;
        this.surfaceHovered = surfaceHovered;
        this.text = text;
        this.textMuted = textMuted;
        this.icon = icon;
        this.iconMuted = iconMuted;
        this.border = border;
        this.shadow = shadow;
    }

    public final long pickColor(boolean selected, boolean hovered) {
        // Selected and hovered gives surfaceSelected, selected alone gives surfaceHovered, hovered
        // alone gives icon, and neither gives border. outline, text, textMuted, iconMuted and
        // shadow are never returned here.
        return selected ? hovered ? this.surfaceSelected : this.surfaceHovered : hovered ? this.icon : this.border;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and foreign types fail before any field is read.
        if (other == null || !(other instanceof ThemeColors2)) {
            return false;
        }
        ThemeColors2 colors = (ThemeColors2) other;
        long otherSurface = colors.surface;
        int colorIndex = ColorTokens.defaultValue;
        return LongComparator.equalsLong(this.surface, otherSurface)
                && LongComparator.equalsLong(this.surfaceSelected, colors.surfaceSelected)
                && LongComparator.equalsLong(this.outline, colors.outline)
                && LongComparator.equalsLong(this.surfaceHovered, colors.surfaceHovered)
                && LongComparator.equalsLong(this.text, colors.text)
                && LongComparator.equalsLong(this.textMuted, colors.textMuted)
                && LongComparator.equalsLong(this.icon, colors.icon)
                && LongComparator.equalsLong(this.iconMuted, colors.iconMuted)
                && LongComparator.equalsLong(this.border, colors.border)
                && LongComparator.equalsLong(this.shadow, colors.shadow);
    }

    @Override
    public final int hashCode() {
        int colorIndex = ColorTokens.defaultValue;
        // mixLong is chained over the fields from surface to border, seeded with surface's hash
        // times 31 and passed 31 at each step. shadow's hash is added last, so every field that
        // equals compares also feeds the hash.
        int hash = ComposerRestartHelper.mixLong(
                ComposerRestartHelper.mixLong(
                        ComposerRestartHelper.mixLong(
                                ComposerRestartHelper.mixLong(
                                        ComposerRestartHelper.mixLong(
                                                ComposerRestartHelper.mixLong(
                                                        ComposerRestartHelper.mixLong(
                                                                ComposerRestartHelper.mixLong(Long.hashCode(this.surface) * 31, 31, this.surfaceSelected),
                                                                31, this.outline),
                                                        31, this.surfaceHovered),
                                                31, this.text),
                                        31, this.textMuted),
                                31, this.icon),
                        31, this.iconMuted),
                31, this.border);
        return Long.hashCode(this.shadow) + hash;
    }
}
