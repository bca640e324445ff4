/*
 * Small text builders for the toString methods of the value classes.
 */
package unnamed;

public final class ComposerRestartHelper {
    private ComposerRestartHelper() {
    }

    // prefix, the value, then suffix; for example "AndroidPointerIcon(type=" 1000 ")".
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // first, second and third joined; for example "OpaqueKey(key=" "a" ")".
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // the same text as wrap: prefix, the value, then suffix.
    public static String format(int value, String prefix, String suffix) {
        return wrap(value, prefix, suffix);
    }
}
