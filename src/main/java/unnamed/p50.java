/*
 * Reads the bounds of the window a context shows in on API 34 and later, where the window
 * manager's current metrics also hold for contexts that are not activities.
 */
package unnamed;

public final class p50 extends Api30WindowBoundsHelper {
    public static final p50 f = new p50();
}
