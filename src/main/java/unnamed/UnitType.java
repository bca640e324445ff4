/*
 * The unit of a text size: none given, scaled pixels, or a multiple of the font size.
 */
package unnamed;

public enum UnitType {
    Unspecified,
    Sp,
    Em
}
