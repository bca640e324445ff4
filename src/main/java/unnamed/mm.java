/*
 * Helpers called from Java under this short name, each delegating to the class that holds the
 * concept: b makes a packed colour from an ARGB int.
 */
package unnamed;

public final class mm {
    private mm() {
    }

    public static long b(int argb) {
        return zp.fromArgb(argb);
    }
}
