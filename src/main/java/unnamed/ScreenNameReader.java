/*
 * Reads a saved screen name back (J); see Screen.fromName.
 */
package unnamed;

public final class ScreenNameReader {
    public static Screen J(String name) {
        return Screen.fromName(name);
    }
}
