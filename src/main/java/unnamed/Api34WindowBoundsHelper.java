/*
 * Reads the bounds of the window a context shows in on API 34 and later, where the window
 * manager's current metrics also hold for contexts that are not activities.
 */
package unnamed;

public final class Api34WindowBoundsHelper extends Api30WindowBoundsHelper {
    public static final Api34WindowBoundsHelper f = new Api34WindowBoundsHelper();
}
