/*
 * Two sides, whose constant names are the lowercase words left and right.
 */
package unnamed;

public enum Side {
    left,
    right
}
