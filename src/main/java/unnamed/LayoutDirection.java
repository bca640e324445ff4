/*
 * The direction in which a layout runs: left to right or right to left.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
