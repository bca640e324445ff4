/*
 * A path a shape's outline is traced into, over the platform Path in path.
 */
package unnamed;

import android.graphics.Path;

public final class PathWrapper {
    public final Path path = new Path();
}
