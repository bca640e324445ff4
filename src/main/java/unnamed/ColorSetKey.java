/*
 * The composition local of the colour scheme (a ColorSet) under the names the screens read it by;
 * where no theme provides one, components get the baseline light scheme.
 */
package unnamed;

public final class ColorSetKey {
    public static final LocalKey current = new LocalKey(ColorPalette::lightColorSet, (byte) 1);
    public static final LocalKey INSTANCE = current;
    public static final LocalKey LOCAL = current;
    public static final LocalKey local = current;
    public static final LocalKey a = current;

    private ColorSetKey() {
    }

    // The colour of a scheme role in the current scheme; the roles ColorSet does not keep give the
    // unspecified colour, which tells a component to use its own.
    public static long resolve(ColorRole role, Composer composer) {
        ColorSet colors = (ColorSet) composer.consume(current);
        switch (role) {
            case Primary:
            case SurfaceTint:
                return colors.primary;
            case OnPrimary:
                return colors.onAccentColor;
            case Secondary:
                return colors.secondaryColor;
            case OnSurface:
            case OnBackground:
                return colors.textColor;
            case OnSurfaceVariant:
                return colors.mutedContent;
            case Error:
                return colors.errorColor;
            case Outline:
                return colors.outlineColor;
            case SurfaceContainer:
                return colors.traySurface;
            case SurfaceContainerHigh:
                return colors.bannerSurface;
            default:
                return ColorValue.Default;
        }
    }
}
