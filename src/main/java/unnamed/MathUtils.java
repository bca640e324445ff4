/*
 * Helpers called from Java and Kotlin under this name: describe gives the arguments that name a
 * file in a message, its last path segment.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MathUtils {
    private MathUtils() {
    }

    public static List<String> describe(String path) {
        return Collections.singletonList(path.substring(path.lastIndexOf('/') + 1));
    }
}
