/*
 * Compares two packed colours.
 */
package unnamed;

/**
 * Decides whether two packed colours are the same by comparing their raw long bits.
 */
public final class ColorEquality {

    public static boolean equal(long first, long second) {
        return first == second;
    }

    private ColorEquality() {
    }
}
