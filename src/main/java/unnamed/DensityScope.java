/*
 * The coordinates of a laid-out node: localToRoot maps a packed position inside the node to the
 * root of its host, and roundToPx converts a dp value with the host's density.
 */
package unnamed;

public interface DensityScope {

    long localToRoot(long position);

    int roundToPx(float dp);
}
