/*
 * The baseline light colour tokens, color1 to color47 in the order the default colour scheme takes
 * them (see lightColorSet): primary, onPrimary, ..., surfaceDim, surfaceContainer, then the fixed
 * colours. lightColorSet builds the ColorSet that components use where no theme provides one.
 */
package unnamed;

public final class ColorPalette {
    /** primary */
    public static final long color1 = zp.fromArgb(0xFF6750A4);
    /** onPrimary */
    public static final long color2 = zp.fromArgb(0xFFFFFFFF);
    /** primaryContainer */
    public static final long color3 = zp.fromArgb(0xFFEADDFF);
    /** onPrimaryContainer */
    public static final long color4 = zp.fromArgb(0xFF21005D);
    /** inversePrimary */
    public static final long color5 = zp.fromArgb(0xFFD0BCFF);
    /** secondary */
    public static final long color6 = zp.fromArgb(0xFF625B71);
    /** onSecondary */
    public static final long color7 = zp.fromArgb(0xFFFFFFFF);
    /** secondaryContainer */
    public static final long color8 = zp.fromArgb(0xFFE8DEF8);
    /** onSecondaryContainer */
    public static final long color9 = zp.fromArgb(0xFF1D192B);
    /** tertiary */
    public static final long color10 = zp.fromArgb(0xFF7D5260);
    /** onTertiary */
    public static final long color11 = zp.fromArgb(0xFFFFFFFF);
    /** tertiaryContainer */
    public static final long color12 = zp.fromArgb(0xFFFFD8E4);
    /** onTertiaryContainer */
    public static final long color13 = zp.fromArgb(0xFF31111D);
    /** background */
    public static final long color14 = zp.fromArgb(0xFFFEF7FF);
    /** onBackground */
    public static final long color15 = zp.fromArgb(0xFF1D1B20);
    /** surface */
    public static final long color16 = zp.fromArgb(0xFFFEF7FF);
    /** onSurface */
    public static final long color17 = zp.fromArgb(0xFF1D1B20);
    /** surfaceVariant */
    public static final long color18 = zp.fromArgb(0xFFE7E0EC);
    /** onSurfaceVariant */
    public static final long color19 = zp.fromArgb(0xFF49454F);
    /** inverseSurface */
    public static final long color20 = zp.fromArgb(0xFF322F35);
    /** inverseOnSurface */
    public static final long color21 = zp.fromArgb(0xFFF5EFF7);
    /** error */
    public static final long color22 = zp.fromArgb(0xFFB3261E);
    /** onError */
    public static final long color23 = zp.fromArgb(0xFFFFFFFF);
    /** errorContainer */
    public static final long color24 = zp.fromArgb(0xFFF9DEDC);
    /** onErrorContainer */
    public static final long color25 = zp.fromArgb(0xFF410E0B);
    /** outline */
    public static final long color26 = zp.fromArgb(0xFF79747E);
    /** outlineVariant */
    public static final long color27 = zp.fromArgb(0xFFCAC4D0);
    /** scrim */
    public static final long color28 = zp.fromArgb(0xFF000000);
    /** surfaceBright */
    public static final long color29 = zp.fromArgb(0xFFFEF7FF);
    /** surfaceContainerHigh */
    public static final long color30 = zp.fromArgb(0xFFECE6F0);
    /** surfaceContainerHighest */
    public static final long color31 = zp.fromArgb(0xFFE6E0E9);
    /** surfaceContainerLow */
    public static final long color32 = zp.fromArgb(0xFFF7F2FA);
    /** surfaceContainerLowest */
    public static final long color33 = zp.fromArgb(0xFFFFFFFF);
    /** surfaceDim */
    public static final long color34 = zp.fromArgb(0xFFDED8E1);
    /** surfaceContainer */
    public static final long color35 = zp.fromArgb(0xFFF3EDF7);
    /** primaryFixed */
    public static final long color36 = zp.fromArgb(0xFFEADDFF);
    /** primaryFixedDim */
    public static final long color37 = zp.fromArgb(0xFFD0BCFF);
    /** onPrimaryFixed */
    public static final long color38 = zp.fromArgb(0xFF21005D);
    /** onPrimaryFixedVariant */
    public static final long color39 = zp.fromArgb(0xFF4F378B);
    /** secondaryFixed */
    public static final long color40 = zp.fromArgb(0xFFE8DEF8);
    /** secondaryFixedDim */
    public static final long color41 = zp.fromArgb(0xFFCCC2DC);
    /** onSecondaryFixed */
    public static final long color42 = zp.fromArgb(0xFF1D192B);
    /** onSecondaryFixedVariant */
    public static final long color43 = zp.fromArgb(0xFF4A4458);
    /** tertiaryFixed */
    public static final long color44 = zp.fromArgb(0xFFFFD8E4);
    /** tertiaryFixedDim */
    public static final long color45 = zp.fromArgb(0xFFEFB8C8);
    /** onTertiaryFixed */
    public static final long color46 = zp.fromArgb(0xFF31111D);
    /** onTertiaryFixedVariant */
    public static final long color47 = zp.fromArgb(0xFF633B48);

    private ColorPalette() {
    }

    public static ColorSet lightColorSet() {
        return new ColorSet(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, color11, color12,
                color13, color14, color15, color16, color17, color18, color19, color1, color20, color21, color22, color23, color24,
                color25, color26, color27, color28, color29, color35, color30, color31, color32, color33, color34, color36, color37,
                color38, color39, color40, color41, color42, color43, color44, color45, color46, color47);
    }
}
