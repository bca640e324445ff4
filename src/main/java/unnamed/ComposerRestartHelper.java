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
}
