/*
 * Holds the one Unsafe through which volatile fields are swapped and read.
 */
package unnamed;

public final class UnsafeHolder {
    public static final Unsafe unsafe = new Unsafe();

    private UnsafeHolder() {
    }
}
