/*
 * The outline of a component, used to clip it and to draw its background and border.
 */
package unnamed;

public interface Shape {
    /**
     * The outline at a size (width and height as packed floats), traced into a path: the bounds
     * as a rectangle, unless the shape traces its own (PathProvider). The stand-in renderer draws
     * none of them.
     */
    default PathOutline createPath(long size, Direction layoutDirection, Density2 density) {
        PathWrapper path = PathFactory.a();
        path.path.addRect(0.0f, 0.0f, PackedSize.widthOf(size), PackedSize.heightOf(size), android.graphics.Path.Direction.CW);
        return new PathOutline(path);
    }
}
