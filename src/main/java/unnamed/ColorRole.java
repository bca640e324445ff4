/*
 * The roles of the colour scheme that components name when they take a colour from it.
 */
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    SecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    InverseSurface,
    InverseOnSurface,
    Error,
    Outline,
    OutlineVariant,
    Scrim
}
