/*
 * The baseline light colour tokens, color1 to color47 in the order the default colour scheme takes
 * them (see lightColorSet): primary, onPrimary, ..., surfaceDim, surfaceContainer, then the fixed
 * colours. lightColorSet builds the ColorSet that components use where no theme provides one.
 */
package unnamed;

/**
 * Builds 47 light-scheme colours from opaque ARGB ints and arranges them into the 48 slots of a
 * ColorSet, which ColorSetKey falls back to when no theme supplies one. It also converts CIE XYZ
 * points into opaque sRGB ints through argb and its helper delinearized; that conversion reads
 * none of the tokens and shares no state with them.
 */
public final class ColorPalette {
    /** primary */
    public static final long color1 = PackedColors.fromArgb(0xFF6750A4);
    /** onPrimary */
    public static final long color2 = PackedColors.fromArgb(0xFFFFFFFF);
    /** primaryContainer */
    public static final long color3 = PackedColors.fromArgb(0xFFEADDFF);
    /** onPrimaryContainer */
    public static final long color4 = PackedColors.fromArgb(0xFF21005D);
    /** inversePrimary */
    public static final long color5 = PackedColors.fromArgb(0xFFD0BCFF);
    /** secondary */
    public static final long color6 = PackedColors.fromArgb(0xFF625B71);
    /** onSecondary */
    public static final long color7 = PackedColors.fromArgb(0xFFFFFFFF);
    /** secondaryContainer */
    public static final long color8 = PackedColors.fromArgb(0xFFE8DEF8);
    /** onSecondaryContainer */
    public static final long color9 = PackedColors.fromArgb(0xFF1D192B);
    /** tertiary */
    public static final long color10 = PackedColors.fromArgb(0xFF7D5260);
    /** onTertiary */
    public static final long color11 = PackedColors.fromArgb(0xFFFFFFFF);
    /** tertiaryContainer */
    public static final long color12 = PackedColors.fromArgb(0xFFFFD8E4);
    /** onTertiaryContainer */
    public static final long color13 = PackedColors.fromArgb(0xFF31111D);
    /** background */
    public static final long color14 = PackedColors.fromArgb(0xFFFEF7FF);
    /** onBackground */
    public static final long color15 = PackedColors.fromArgb(0xFF1D1B20);
    /** surface */
    public static final long color16 = PackedColors.fromArgb(0xFFFEF7FF);
    /** onSurface */
    public static final long color17 = PackedColors.fromArgb(0xFF1D1B20);
    /** surfaceVariant */
    public static final long color18 = PackedColors.fromArgb(0xFFE7E0EC);
    /** onSurfaceVariant */
    public static final long color19 = PackedColors.fromArgb(0xFF49454F);
    /** inverseSurface */
    public static final long color20 = PackedColors.fromArgb(0xFF322F35);
    /** inverseOnSurface */
    public static final long color21 = PackedColors.fromArgb(0xFFF5EFF7);
    /** error */
    public static final long color22 = PackedColors.fromArgb(0xFFB3261E);
    /** onError */
    public static final long color23 = PackedColors.fromArgb(0xFFFFFFFF);
    /** errorContainer */
    public static final long color24 = PackedColors.fromArgb(0xFFF9DEDC);
    /** onErrorContainer */
    public static final long color25 = PackedColors.fromArgb(0xFF410E0B);
    /** outline */
    public static final long color26 = PackedColors.fromArgb(0xFF79747E);
    /** outlineVariant */
    public static final long color27 = PackedColors.fromArgb(0xFFCAC4D0);
    /** scrim */
    public static final long color28 = PackedColors.fromArgb(0xFF000000);
    /** surfaceBright */
    public static final long color29 = PackedColors.fromArgb(0xFFFEF7FF);
    /** surfaceContainerHigh */
    public static final long color30 = PackedColors.fromArgb(0xFFECE6F0);
    /** surfaceContainerHighest */
    public static final long color31 = PackedColors.fromArgb(0xFFE6E0E9);
    /** surfaceContainerLow */
    public static final long color32 = PackedColors.fromArgb(0xFFF7F2FA);
    /** surfaceContainerLowest */
    public static final long color33 = PackedColors.fromArgb(0xFFFFFFFF);
    /** surfaceDim */
    public static final long color34 = PackedColors.fromArgb(0xFFDED8E1);
    /** surfaceContainer */
    public static final long color35 = PackedColors.fromArgb(0xFFF3EDF7);
    /** primaryFixed */
    public static final long color36 = PackedColors.fromArgb(0xFFEADDFF);
    /** primaryFixedDim */
    public static final long color37 = PackedColors.fromArgb(0xFFD0BCFF);
    /** onPrimaryFixed */
    public static final long color38 = PackedColors.fromArgb(0xFF21005D);
    /** onPrimaryFixedVariant */
    public static final long color39 = PackedColors.fromArgb(0xFF4F378B);
    /** secondaryFixed */
    public static final long color40 = PackedColors.fromArgb(0xFFE8DEF8);
    /** secondaryFixedDim */
    public static final long color41 = PackedColors.fromArgb(0xFFCCC2DC);
    /** onSecondaryFixed */
    public static final long color42 = PackedColors.fromArgb(0xFF1D192B);
    /** onSecondaryFixedVariant */
    public static final long color43 = PackedColors.fromArgb(0xFF4A4458);
    /** tertiaryFixed */
    public static final long color44 = PackedColors.fromArgb(0xFFFFD8E4);
    /** tertiaryFixedDim */
    public static final long color45 = PackedColors.fromArgb(0xFFEFB8C8);
    /** onTertiaryFixed */
    public static final long color46 = PackedColors.fromArgb(0xFF31111D);
    /** onTertiaryFixedVariant */
    public static final long color47 = PackedColors.fromArgb(0xFF633B48);

    private ColorPalette() {
    }

    /**
     * Each call builds a new ColorSet; ColorSetKey hands this method in as the default for its
     * composition local.
     */
    public static ColorSet lightColorSet() {
        // ColorSet wants 48 colours and there are 47 tokens, so color1 is passed a second time,
        // after color19, as surfaceTint. color35 comes before color30 because ColorSet takes
        // surfaceContainer before surfaceContainerHigh, so swapping them would colour the tray and
        // banners wrongly.
        return new ColorSet(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12,
                color13, color14, color15, color16, color17, color18, color19, color1, color20, color21, color22, color23, color24,
                color25, color26, color27, color28, color29, color35, color30, color31, color32, color33, color34, color36, color37,
                color38, color39, color40, color41, color42, color43, color44, color45, color46, color47);
    }

    /**
     * The sRGB colour of a point given in CIE XYZ on a 0 to 100 scale, as an ARGB int (opaque).
     */
    public static int argb(float x, float y, float z) {
        // This matrix turns XYZ into linear red, green and blue on the same 0 to 100 scale. A
        // point outside the sRGB gamut gives a component below 0 or above 100, which delinearized
        // later clamps.
        double r = 3.2413774792388685 * x - 1.5376652402851851 * y - 0.49885366846268053 * z;
        double g = -0.9691452513005321 * x + 1.8758853451067872 * y + 0.04156585616912061 * z;
        double b = 0.05562093689691305 * x - 0.20395524564742123 * y + 1.0571799111220335 * z;
        // Each delinearized channel is clamped to 0..255, so the three shifted bytes never overlap
        // and the alpha byte stays 0xFF. XYZ (0, 0, 0) gives 0xFF000000, and the white point near
        // (95.05, 100, 108.88) gives about 100 per channel, which makes 0xFFFFFFFF.
        return 0xFF000000 | delinearized(r) << 16 | delinearized(g) << 8 | delinearized(b);
    }

    /**
     * Maps one linear channel on the 0 to 100 scale to its gamma-encoded 0..255 value.
     */
    private static int delinearized(double component) {
        // Brings the channel to 0..1, the range the sRGB transfer curve expects.
        double normalized = component / 100.0;
        // This is the sRGB transfer curve: linear with slope 12.92 up to 0.0031308, and a 1/2.4
        // power above it. For example 0.5 gives 1.055*0.7492-0.055, about 0.7354, and 0.7354*255
        // rounds to 188; a negative input stays negative here.
        double encoded = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        // Math.round returns a long, so the clamp works on longs before the cast; negative values
        // become 0 and anything over 255 becomes 255.
        return (int) Math.max(0, Math.min(255, Math.round(encoded * 255.0)));
    }
}
