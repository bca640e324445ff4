/*
 * Failures called from Java under this short name: q throws an IllegalArgumentException with the
 * message.
 */
package unnamed;

public final class qe {
    private qe() {
    }

    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }
}
