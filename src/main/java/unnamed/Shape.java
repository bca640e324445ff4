/*
 * The outline of a component, used to clip it and to draw its background and border.
 */
package unnamed;

public interface Shape {
}
