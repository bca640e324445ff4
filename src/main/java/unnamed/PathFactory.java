/*
 * Path helpers under the short name some files call: a makes an empty path, b reports a bad
 * argument (a rectangle with a NaN side).
 */
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper a() {
        return new PathWrapper();
    }

    public static <T> T b(String message) {
        return Logger.illegalArgument(message);
    }
}
