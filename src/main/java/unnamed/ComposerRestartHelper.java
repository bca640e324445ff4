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

    // the same text as wrap: prefix, the value, then suffix.
    public static String format(int value, String prefix, String suffix) {
        return wrap(value, prefix, suffix);
    }

    // label1, first, label2, second, label3; for example "Interval(start=" 0 ", end=" 2 ")".
    public static String concat(int first, int second, String label1, String label2, String label3) {
        return label1 + first + label2 + second + label3;
    }

    // first, second and third joined; for example "OpaqueKey(key=" "a" ")".
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static int hashString(int hash, int factor, String value) {
        return Outlines.addStringHash(hash, factor, value);
    }

    public static int hashLong(int hash, int factor, long value) {
        return Outlines.addLongHash(hash, factor, value);
    }

    public static int hashInt(int value, int hash, int factor) {
        return Outlines.addIntHash(value, hash, factor);
    }

    // builder, then value and suffix; for example "MacTarget(host=h, port=1, fingerprint=" "ab" ")".
    public static String appendLast(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static void setCompositeHash(int hash, Composer composer, BinaryFunction setter, Composer applier) {
        NodeUpdater.set(setter, composer, hash);
    }

    public static void setKeyHash(int hash, Composer composer, BinaryFunction setter, Composer applier) {
        setCompositeHash(hash, composer, setter, applier);
    }

    public static int mix(int value, int hash, int factor) {
        return Outlines.addIntHash(value, hash, factor);
    }

    // A label made of prefix and index, such as "lazy-3".
    public static String lazyLabel(String prefix, int index) {
        return prefix + index;
    }

    // text followed by the number; for example " " 2 gives " 2".
    public static String concat(String text, int value) {
        return text + value;
    }
}
