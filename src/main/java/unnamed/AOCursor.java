/*
 * Failures called from Java under this short name, each throwing through Logger: r is a branch
 * that cannot be reached, g and h failed checks (g names the value), l a value cast to a type it
 * cannot have.
 */
package unnamed;

public final class AOCursor {
    private AOCursor() {
    }

    public static <T> T r() {
        return Logger.r();
    }

    public static <T> T g(Object value, String message) {
        return Logger.error(message + value);
    }

    public static <T> T h(String message) {
        return Logger.error(message);
    }

    public static <T> T l() {
        throw new ClassCastException();
    }
}
