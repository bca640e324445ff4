/*
 * Coordinate helpers under the name some code calls: rootOf gives the coordinates of the root a
 * node sits in.
 */
package unnamed;

public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static NodeCoordinates rootOf(NodeCoordinates coordinates) {
        return coordinates.root();
    }
}
