/*
 * What routes a view's drag events into its node tree (DragRouter).
 */
package unnamed;

public interface DragSession {
}
