/*
 * Steps of generated hashCode methods under the names some files call; the steps are Outlines'.
 * Small text builders for the toString methods of the value classes.
 */
package unnamed;

public final class ComposerRestartHelper {

    private ComposerRestartHelper() {
    }

    public static int mixLong(int hash, int factor, long value) {
        return Outlines.addLongHash(hash, factor, value);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return Outlines.addFloatHash(value, hash, factor);
    }

    public static int hashCombine(int value, int hash, int factor) {
        return Outlines.addIntHash(value, hash, factor);
    }

    // prefix, the value, then suffix; for example "AndroidPointerIcon(type=" 1000 ")".
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // label1, first, label2, second, label3; for example "Interval(start=" 0 ", end=" 2 ")".
    public static String concat(int first, int second, String label1, String label2, String label3) {
        return label1 + first + label2 + second + label3;
    }
}
