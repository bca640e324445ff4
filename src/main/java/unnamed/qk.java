/*
 * Reads a saved screen name back (J); see Screen.fromName.
 */
package unnamed;

public final class qk {
    public static Screen J(String name) {
        return Screen.fromName(name);
    }
}
