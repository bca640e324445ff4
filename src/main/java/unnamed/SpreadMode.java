/*
 * The direction of a run of text: left to right or right to left.
 */
package unnamed;

public enum SpreadMode {
    Ltr,
    Rtl
}
