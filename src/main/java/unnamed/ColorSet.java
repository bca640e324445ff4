/*
 * The app's colour scheme: 48 packed colours given by position in the usual scheme order
 * (primary, onPrimary, primaryContainer, ... surfaceDim, then the twelve fixed colours). It keeps
 * the slots the UI reads under the names the UI uses; the others are accepted and not kept.
 */
package unnamed;

public final class ColorSet {
    /** primary: accent colour of buttons, links and selections. */
    public final long primary;
    /** onPrimary: content drawn on the accent colour. */
    public final long onAccentColor;
    /** secondary: secondary accent. */
    public final long secondaryColor;
    /** onSurface: text and icons on surfaces. */
    public final long textColor;
    /** onSurfaceVariant: secondary text, hints and muted icons. */
    public final long mutedContent;
    /** error: errors and destructive actions. */
    public final long errorColor;
    /** outline: outlines and dividers. */
    public final long outlineColor;
    /** surfaceContainer: the transfer tray's surface. */
    public final long traySurface;
    /** surfaceContainerHigh: banners. */
    public final long bannerSurface;

    public ColorSet(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer,
            long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface,
            long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer,
            long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer,
            long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim,
            long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
            long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim,
            long onTertiaryFixed, long onTertiaryFixedVariant) {
        this.primary = primary;
        this.onAccentColor = onPrimary;
        this.secondaryColor = secondary;
        this.textColor = onSurface;
        this.mutedContent = onSurfaceVariant;
        this.errorColor = error;
        this.outlineColor = outline;
        this.traySurface = surfaceContainer;
        this.bannerSurface = surfaceContainerHigh;
    }

    /** The button colours built from this scheme, kept once they are first asked for. */
    public ButtonColors buttonColors;
}
