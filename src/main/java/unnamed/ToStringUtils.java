/*
 * String-building helpers of the generated toString methods: surround joins a prefix, a value and
 * a suffix, newBuilder and concat join five parts into a builder or a string; addStringHash is a
 * hash step of hashCode.
 */
package unnamed;

public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static int addStringHash(int hash, int factor, String value) {
        return Outlines.addStringHash(hash, factor, value);
    }

    public static StringBuilder newBuilder(String label1, String value1, String label2, String value2, String label3) {
        return Outlines.newBuilder(label1, value1, label2, value2, label3);
    }

    public static String concat(String label1, String value1, String label2, String value2, String label3) {
        return Outlines.newBuilder(label1, value1, label2, value2, label3).toString();
    }
}
