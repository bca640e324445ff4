/*
 * Failed preconditions called from Java under this short name: a throws an
 * IllegalArgumentException with the message (Logger.illegalArgument).
 */
package unnamed;

public final class lp0 {
    private lp0() {
    }

    public static void a(String message) {
        Logger.illegalArgument(message);
    }
}
