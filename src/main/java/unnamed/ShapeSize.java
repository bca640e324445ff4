/*
 * The corner sizes of the shape scheme that components name when they take a shape from it.
 */
package unnamed;

public enum ShapeSize {
    CornerExtraSmall,
    CornerFull
}
