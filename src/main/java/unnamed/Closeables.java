/*
 * Closes a resource, passing on what closing throws.
 */
package unnamed;

public final class Closeables {

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    private Closeables() {
    }
}
