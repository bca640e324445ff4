/*
 * The outline of a shape given as a path it traced (Shape.createPath).
 */
package unnamed;

public final class PathOutline {
    public final PathWrapper path;

    public PathOutline(PathWrapper path) {
        this.path = path;
    }
}
