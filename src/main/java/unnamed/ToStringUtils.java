/*
 * String-building helpers of the generated toString methods: k joins a prefix, a value and a
 * suffix, p and l join five parts into a builder or a string; d is a hash step of hashCode.
 */
package unnamed;

public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static int d(int hash, int factor, String value) {
        return Outlines.addStringHash(hash, factor, value);
    }

    public static StringBuilder p(String label1, String value1, String label2, String value2, String label3) {
        return Outlines.newBuilder(label1, value1, label2, value2, label3);
    }

    public static String l(String label1, String value1, String label2, String value2, String label3) {
        return Outlines.newBuilder(label1, value1, label2, value2, label3).toString();
    }
}
