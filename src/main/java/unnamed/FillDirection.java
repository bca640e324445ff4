/*
 * The directions a fill or wrap-content modifier acts in: the width, the height, or both.
 */
package unnamed;

public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
