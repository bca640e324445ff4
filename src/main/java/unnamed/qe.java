/*
 * Failures called from Java under this short name: q throws an IllegalArgumentException with the
 * message, s a NoSuchElementException with the message, t the one of an empty collection.
 */
package unnamed;

public final class qe {
    private qe() {
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static void t() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    // error(message): an IllegalStateException with the message.
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    // A value of a kind the caller does not handle.
    public static void e() {
        throw new IllegalArgumentException();
    }
}
