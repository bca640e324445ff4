/*
 * The direction text was resolved to at an offset: left to right or right to left.
 */
package unnamed;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
