/*
 * The zone of the page a tap falls in: the left or right quarter (page turns) or the middle
 * (the reader chrome).
 */
package unnamed;

public enum SpreadSide {
    left,
    center,
    right
}
