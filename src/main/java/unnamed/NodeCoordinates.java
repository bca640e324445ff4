/*
 * Where a laid-out node sits: whether it is attached, its root's coordinates, and positions
 * (packed floats, x high) turned from its own space into the window's and back.
 */
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    NodeCoordinates root();

    long toWindow(long local);

    long fromWindow(long window);
}
