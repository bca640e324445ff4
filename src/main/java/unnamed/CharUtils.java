/*
 * Helpers called from Java under this name, each delegating to the class that holds the concept:
 * toColor packs a colour given as an ARGB value (zp).
 */
package unnamed;

public final class CharUtils {
    private CharUtils() {
    }

    public static long toColor(long argb) {
        return zp.fromArgb((int) argb);
    }
}
